// Stand-in for Google Mobile Ads' NativeAd.OnNativeAdLoadedListener (shrunk name): g is
// onNativeAdLoaded.
package W1;

import com.google.android.gms.internal.ads.vc;

public interface b_2 {
    void g(vc nativeAd);
}
