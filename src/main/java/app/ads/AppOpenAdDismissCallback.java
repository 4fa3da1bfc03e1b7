/*
 * Full-screen callback for an app-open ad. When the ad is dismissed or fails to show, it clears
 * the manager's cached ad and showing flag and asks AppOpenAdManager.loadAd for a replacement;
 * being shown changes nothing.
 */
package app.ads;

import android.app.Activity;

public final class AppOpenAdDismissCallback extends adapi.FullScreenCallback {

    public final AppOpenAdManager manager;
    public final tracking.Tracker tracker;
    public final Activity activity;

    public AppOpenAdDismissCallback(AppOpenAdManager manager, tracking.Tracker tracker, Activity activity) {
        this.manager = manager;
        this.tracker = tracker;
        this.activity = activity;
    }

    @Override // adapi.FullScreenCallback
    public final void onDismissed() {
        AppOpenAdManager manager = this.manager;
        manager.ad = null;
        manager.isShowing = false;
        // getClass only dereferences the tracker, so a null tracker throws here. loadAd then
        // passes its age check because ad was just set to null.
        this.tracker.getClass();
        manager.loadAd(this.activity);
    }

    @Override // adapi.FullScreenCallback
    public final void onFailedToShow(adapi.ShowError error) {
        AppOpenAdManager manager = this.manager;
        manager.ad = null;
        manager.isShowing = false;
        this.tracker.getClass();
        manager.loadAd(this.activity);
    }

    @Override // adapi.FullScreenCallback
    public final void onShown() {
    }
}
