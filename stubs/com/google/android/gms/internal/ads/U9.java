// Stand-in for Google Mobile Ads' internal wrapper around the native-ad-loaded listener; a hands
// the loaded ad on.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.nativead.OnNativeAdLoadedListener;

public final class U9 {
    public final int kind;
    public final OnNativeAdLoadedListener listener;

    public U9(int kind, OnNativeAdLoadedListener listener) {
        this.kind = kind;
        this.listener = listener;
    }

    public void a(vc nativeAd) {
        listener.g(nativeAd);
    }
}
