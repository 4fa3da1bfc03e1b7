/*
 * Load callback for AppOpenAdManager. It clears isLoading whichever way the load ends, so a later
 * loadAd may try again, and on success it stores the ad with its load time.
 */
package app.ads;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.internal.ads.AppOpenAd;

import java.util.Date;

public final class AppOpenAdLoadCallback extends AdLoadCallback {

    public final AppOpenAdManager manager;

    public AppOpenAdLoadCallback(AppOpenAdManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        this.manager.isLoading = false;
    }

    @Override
    public final void onAdLoaded(Object obj) {
        AppOpenAd loadedAd = (AppOpenAd) obj;
        AppOpenAdManager appOpenAdManager = this.manager;
        appOpenAdManager.ad = loadedAd;
        appOpenAdManager.isLoading = false;
        // This timestamp is what loadAd measures the four-hour age against.
        appOpenAdManager.loadTime = new Date().getTime();
    }
}
