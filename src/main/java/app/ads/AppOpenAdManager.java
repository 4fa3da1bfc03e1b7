package app.ads;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.AppOpenAdLoadTask;
import com.google.android.gms.internal.ads.ClientSingleton;
import all.language.translator.hub.armeniantofinnishtranslator.R;
import runtime.Checks;
import android.app.Activity;

import com.google.android.gms.internal.ads.A6_2;
import com.google.android.gms.internal.ads.C8;
import com.google.android.gms.internal.ads.Je;
import com.google.android.gms.internal.ads.c8;
import com.google.android.gms.internal.ads.AppOpenAd;

import java.util.Date;

public final class AppOpenAdManager {

    public boolean isLoading;
    public boolean isShowing;
    public AppOpenAd ad;
    public long loadTime;

    /**
     * Starts at most one load at a time; isLoading guards against overlapping requests until the
     * load callback clears it.
     */
    public final void loadAd(Activity activity) {
        Checks.checkNotNullParameter(activity, "context");
        // Loads only when no ad is cached or the cached one is four hours old.
        if (!this.isLoading && (this.ad == null || new Date().getTime() - this.loadTime >= 14400000L)) {
            this.isLoading = true;
            ads.AdRequestBuilder builder = new ads.AdRequestBuilder();
            ads.AdRequest request = new ads.AdRequest(builder);
            String adUnitId = activity.getResources().getString(R.string.appopen_ad_unit_id);
            AppOpenAdLoadCallback cb = new AppOpenAdLoadCallback(this);
            Preconditions.l(adUnitId, "adUnitId cannot be null.");
            Preconditions.e("#008 Must be called on the main UI thread.");
            c8.a(activity);
            // The two flags choose between loading on a background executor and loading directly
            // on the calling thread.
            if (((Boolean) C8.d.j()).booleanValue()
                    && ((Boolean) ClientSingleton.d.c.a(c8.K9)).booleanValue()) {
                Je.b.execute(new AppOpenAdLoadTask(activity, adUnitId, request, cb, 4, 0));
            } else {
                new A6_2(activity, adUnitId, request.a, 3, cb).d();
            }
        }
    }
}
