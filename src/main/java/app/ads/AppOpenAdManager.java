/*
 * Keeps at most one app-open ad and fetches a new one when none is cached or the cached one has
 * expired. isLoading and ad are shared with AppOpenAdLoadCallback, which fills them when the
 * request ends. AppOpenAdDismissCallback empties them after the ad closes.
 */
package app.ads;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.AppOpenAdLoadTask;
import com.google.android.gms.internal.ads.ClientSingleton;
import all.language.translator.hub.armeniantofinnishtranslator.R;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;

import com.google.android.gms.internal.ads.AppOpenAdLoader;
import com.google.android.gms.internal.ads.BackgroundLoadingFlag;
import com.google.android.gms.internal.ads.BackgroundExecutor;
import com.google.android.gms.internal.ads.FlagRegistry;
import com.google.android.gms.internal.ads.AppOpenAd;

import java.util.Date;

public final class AppOpenAdManager {

    public boolean isLoading;
    public boolean isShowing;
    public AppOpenAd ad;
    public long loadTime;

    public final void loadAd(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "context");
        // Loads only when no ad is cached or the cached one is four hours old.
        if (!this.isLoading && (this.ad == null || new Date().getTime() - this.loadTime >= 14400000L)) {
            this.isLoading = true;
            ads.AdRequestBuilder builder = new ads.AdRequestBuilder();
            ads.AdRequest request = new ads.AdRequest(builder);
            String adUnitId = activity.getResources().getString(R.string.appopen_ad_unit_id);
            AppOpenAdLoadCallback cb = new AppOpenAdLoadCallback(this);
            Preconditions.checkNotNull(adUnitId, "adUnitId cannot be null.");
            Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
            FlagRegistry.initialize(activity);
            // Both flags must be true for the request to run on the background executor; otherwise
            // the loader is created and started right away on this thread.
            if (((Boolean) BackgroundLoadingFlag.instance.read()).booleanValue()
                    && ((Boolean) ClientSingleton.instance.flags.read(FlagRegistry.BACKGROUND_APP_OPEN_LOADING)).booleanValue()) {
                BackgroundExecutor.executor.execute(new AppOpenAdLoadTask(activity, adUnitId, request, cb, 4, 0));
            } else {
                new AppOpenAdLoader(activity, adUnitId, request.networkExtras, 3, cb).load();
            }
        }
    }
}
