package app.ads;

import android.app.Activity;

/**
 * Full-screen callback for the app-open ad. When it closes or fails to show, the ad is cleared and
 * a new one is requested.
 */
public final class AppOpenAdDismissCallback extends H1.u_2 {

    public final AppOpenAdManager manager;
    public final u4.a_2 tracker;
    public final Activity activity;

    public AppOpenAdDismissCallback(AppOpenAdManager manager, u4.a_2 tracker, Activity activity) {
        this.manager = manager;
        this.tracker = tracker;
        this.activity = activity;
    }

    @Override // H1.u_2
    public final void a() {
        // The ad is cleared before loadAd runs, because loadAd skips loading while an ad is still
        // cached and fresh.
        AppOpenAdManager manager = this.manager;
        manager.ad = null;
        manager.isShowing = false;
        this.tracker.getClass();
        manager.loadAd(this.activity);
    }

    @Override // H1.u_2
    public final void b(H1.a_2 error) {
        AppOpenAdManager manager = this.manager;
        manager.ad = null;
        manager.isShowing = false;
        this.tracker.getClass();
        manager.loadAd(this.activity);
    }

    @Override // H1.u_2
    public final void c() {
    }
}
