/*
 * Leaves the splash screen for MainActivity, then shows the interstitial that
 * ActivityAdLoadCallback variant 1 stored on SplashActivity, if there is one. The variant field
 * does not change behaviour: both branches do the same steps in the same order.
 */
package app.ads;

import kotlin.jvm.internal.Intrinsics;
import all.language.translator.hub.armeniantofinnishtranslator.MainActivity;
import all.language.translator.hub.armeniantofinnishtranslator.SplashActivity;

import android.content.Intent;

import interstitial.InterstitialAd;

public final class SplashNavigator implements Runnable {

    public final int variant;
    public final SplashActivity activity;

    public SplashNavigator(SplashActivity splashActivity, int variant) {
        this.variant = variant;
        this.activity = splashActivity;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0: {
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                Intent intent = new Intent(this.activity, MainActivity.class);
                // An existing MainActivity instance is reused and the activities above it are
                // closed.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // MainActivity is started and the splash finished before the ad is shown, so show
                // is called on an activity that is already finishing.
                this.activity.startActivity(intent);
                this.activity.finish();
                InterstitialAd interstitialAd = this.activity.interstitialAd;
                // A null slot, left by a failed or unfinished load, skips the ad, and navigation
                // still happens.
                if (interstitialAd != null) {
                    interstitialAd.show(this.activity);
                    return;
                }
                return;
            }
            default: {
                // Same steps as variant 0; any variant other than 0 lands here.
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                Intent intent = new Intent(this.activity, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                this.activity.startActivity(intent);
                this.activity.finish();
                InterstitialAd interstitialAd = this.activity.interstitialAd;
                if (interstitialAd != null) {
                    interstitialAd.show(this.activity);
                    return;
                }
                return;
            }
        }
    }
}
