/*
 * Receives the outcome of an interstitial load for CameraTranslateActivity and writes it into one
 * of the activity's two ad slots. index chooses the slot: 0 is interstitialAd, anything else is
 * interstitialAdAlt. A failed load nulls the slot. A successful one goes through storeAd, which
 * stores the ad and attaches a CameraAdCallback for the same slot, so a later dismissal or show
 * failure clears it again.
 */
package app.ads;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import all.language.translator.hub.armeniantofinnishtranslator.CameraTranslateActivity;

import interstitial.InterstitialAd;

public final class CameraAdLoadCallback extends AdLoadCallback {
    public final int index;
    public final CameraTranslateActivity activity;

    public CameraAdLoadCallback(CameraTranslateActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        int index = this.index;
        CameraTranslateActivity activity = this.activity;
        switch (index) {
            case 0:
                activity.interstitialAd = null;
                return;
            default:
                activity.interstitialAdAlt = null;
                return;
        }
    }

    @Override
    public final void onAdLoaded(Object ad) {
        switch (index) {
            case 0:
                storeAd((InterstitialAd) ad);
                return;
            default:
                storeAd((InterstitialAd) ad);
                return;
        }
    }

    /**
     * Called from onAdLoaded; ad must be non-null, since setFullScreenContentCallback is called on
     * it directly.
     */
    public final void storeAd(InterstitialAd interstitialAd) {
        int index = this.index;
        CameraTranslateActivity activity = this.activity;
        switch (index) {
            case 0:
                activity.interstitialAd = interstitialAd;
                interstitialAd.setFullScreenContentCallback(new CameraAdCallback(activity, 0));
                return;
            default:
                activity.interstitialAdAlt = interstitialAd;
                // Passes 1 rather than this.index, so any non-zero index is handled as the
                // alternate slot from here on.
                interstitialAd.setFullScreenContentCallback(new CameraAdCallback(activity, 1));
                return;
        }
    }
}
