// Stand-in for Google Mobile Ads' NativeAd.OnNativeAdLoadedListener (shrunk name): g is
// onNativeAdLoaded.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.internal.ads.vc;

public interface OnNativeAdLoadedListener {
    void g(vc nativeAd);
}
