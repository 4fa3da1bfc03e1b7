/*
 * Clears the CameraTranslateActivity ad slot that held an interstitial once that ad is dismissed
 * or fails to show. index picks the slot: 0 is interstitialAd, and any other value is
 * interstitialAdAlt. CameraAdLoadCallback.storeAd attaches an instance with the matching index
 * right after an ad loads.
 */
package app.ads;

import all.language.translator.hub.armeniantofinnishtranslator.CameraTranslateActivity;

import android.util.Log;

import adapi.FullScreenCallback;
import adapi.ShowError;

public final class CameraAdCallback extends FullScreenCallback {
    /**
     * Fixed at construction, so each callback only ever touches one slot; it must match the slot
     * the ad was stored in.
     */
    public final int index;
    public final CameraTranslateActivity activity;

    public CameraAdCallback(CameraTranslateActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onDismissed() {
        int index = this.index;
        CameraTranslateActivity activity = this.activity;
        // Nulling the slot means the shown ad object is never shown twice. For slot 0,
        // ResultCallback sees null on the next result and requests a new ad.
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
    public final void onFailedToShow(ShowError error) {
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
    public final void onShown() {
        // Both branches only log; showing does not change either slot.
        switch (index) {
            case 0:
                {
                    Log.d("TAG", "The ad was shown.");
                    return;
                }
            default:
                {
                    Log.d("TAG", "The ad was shown.");
                    return;
                }
        }
    }
}
