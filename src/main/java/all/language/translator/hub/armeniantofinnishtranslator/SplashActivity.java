/*
 * Shows the splash layout, starts loading an interstitial ad straight away, and arranges the move
 * to the next screen. On API levels above 31, the system splash screen's exit animation drives
 * that move. Otherwise, or if that setup throws, a SplashNavigator is posted to the main thread to
 * run after 5000 ms.
 */
package all.language.translator.hub.armeniantofinnishtranslator;

import ads.AdRequestBuilder;
import ads.AdRequest;

import interstitial.InterstitialAd;

import app.ads.ActivityAdLoadCallback;
import app.ads.SplashExitAnimator;
import app.ads.SplashNavigator;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import compat.AppCompatActivityBase;

public final class SplashActivity extends AppCompatActivityBase {
    public InterstitialAd interstitialAd;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_splash);
        AdRequestBuilder builder = new AdRequestBuilder();
        AdRequest adRequest = new AdRequest(builder);
        // The ad load runs alongside the splash wait. Its result goes to an ActivityAdLoadCallback
        // bound to this activity.
        InterstitialAd.load(this, getResources().getString(R.string.interstitial_ads_id), adRequest,
                new ActivityAdLoadCallback(this, 1));
        try {
            if (Build.VERSION.SDK_INT > 31) {
                getSplashScreen().setOnExitAnimationListener(new SplashExitAnimator(this));
            } else {
                setContentView(R.layout.activity_splash);
                new Handler(Looper.getMainLooper()).postDelayed(new SplashNavigator(this, 0), 5000L);
            }
        } catch (Exception unused) {
            setContentView(R.layout.activity_splash);
            new Handler(Looper.getMainLooper()).postDelayed(new SplashNavigator(this, 1), 5000L);
        }
    }
}
