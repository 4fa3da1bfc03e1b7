// Stand-in for Google Mobile Ads' internal wrapper around the native-ad-loaded listener: it hands
// the loaded ad on.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.OnNativeAdLoadedListener;

public final class NativeAdListenerWrapper {
    public final int kind;
    public final OnNativeAdLoadedListener listener;

    public NativeAdListenerWrapper(int kind, OnNativeAdLoadedListener listener) {
        this.kind = kind;
        this.listener = listener;
    }

    public void onNativeAdLoaded(NativeAd nativeAd) {
        listener.onNativeAdLoaded(nativeAd);
    }
}
