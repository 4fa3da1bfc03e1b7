/*
 * Builds and loads an anchored adaptive banner in TextHistoryActivity: variant 0 fills the top
 * container and any other variant the bottom one. Each run makes a new BannerAdView, stores it on
 * the activity and replaces whatever the container held. It then sizes the banner to the container
 * or window width in dp and requests an ad, asking for a collapsible banner when a remote-config
 * flag equals "come". The containers and the remote-config instance are read from the activity, so
 * they must be assigned before the runnable runs.
 */
package app.ads;

import all.language.translator.hub.armeniantofinnishtranslator.R;
import strings.StringUtils;
import kotlin.jvm.internal.Intrinsics;
import all.language.translator.hub.armeniantofinnishtranslator.TextHistoryActivity;

import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowMetrics;

import com.google.android.gms.ads.AdSize;
import ads.AdRequest;
import ads.AdRequestBuilder;
import ads.BannerAdView;
import remoteconfig.RemoteConfig;

public final class HistoryBannerAdLoader implements Runnable {

    /**
     * 0 selects the top banner; every other value selects the bottom banner.
     */
    public final int variant;
    public final TextHistoryActivity activity;

    public HistoryBannerAdLoader(TextHistoryActivity textHistoryActivity, int variant) {
        this.variant = variant;
        this.activity = textHistoryActivity;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0: {
                // Kotlin null check on the captured activity. The lateinit checks below throw
                // UninitializedPropertyAccessException when a view or the config has not been
                // assigned, and the throw null after each is never reached.
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                (this.activity.adTopView = new BannerAdView(this.activity)).setAdUnitId(this.activity.getResources().getString(R.string.banner_ads_id));
                ViewGroup viewGroup = this.activity.adtopviewcontainer;
                if (viewGroup == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adtopviewcontainer");
                    throw null;
                }
                // Clearing first keeps a single banner in the container even if this runs again;
                // the previous BannerAdView leaves the layout and its field is overwritten.
                viewGroup.removeAllViews();
                ViewGroup bannerContainer = this.activity.adtopviewcontainer;
                if (bannerContainer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adtopviewcontainer");
                    throw null;
                }
                bannerContainer.addView(this.activity.adTopView);
                AdSize adSize;
                // The container width is used once laid out; until then the screen width.
                if (Build.VERSION.SDK_INT >= 30) {
                    // From API 30 the window size comes from the WindowMetrics bounds, and the
                    // density from the activity's resources.
                    WindowMetrics windowMetrics = this.activity.getWindowManager().getCurrentWindowMetrics();
                    Intrinsics.checkNotNullExpressionValue(windowMetrics, "getCurrentWindowMetrics(...)");
                    Rect bounds = windowMetrics.getBounds();
                    Intrinsics.checkNotNullExpressionValue(bounds, "getBounds(...)");
                    View adViewContainer = this.activity.adtopviewcontainer;
                    if (adViewContainer == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adtopviewcontainer");
                        throw null;
                    }
                    // Width in pixels; dividing by density gives the dp width the adaptive size
                    // expects, truncated by the int cast. Example: an unmeasured container on a
                    // 1080-px window at density 2.75 gives 1080 / 2.75 = 392.7, passed as 392.
                    float width = adViewContainer.getWidth();
                    adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this.activity,
                            (int) ((width == 0.0f ? bounds.width() : width) / this.activity.getResources().getDisplayMetrics().density));
                } else {
                    // Before API 30 the display size comes from Display.getMetrics, and that same
                    // DisplayMetrics supplies the density.
                    Display defaultDisplay = this.activity.getWindowManager().getDefaultDisplay();
                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    defaultDisplay.getMetrics(displayMetrics);
                    float density = displayMetrics.density;
                    View adViewContainer = this.activity.adtopviewcontainer;
                    if (adViewContainer == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adtopviewcontainer");
                        throw null;
                    }
                    float width = adViewContainer.getWidth();
                    adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this.activity, (int) ((width == 0.0f ? displayMetrics.widthPixels : width) / density));
                }
                BannerAdView adTopView = this.activity.adTopView;
                Intrinsics.checkNotNull(adTopView);
                // Size and ad unit are both set on the view before loadAd is called below.
                adTopView.setAdSize(adSize);
                RemoteConfig remoteConfig = this.activity.firebaseRemoteConfig;
                if (remoteConfig == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("firebaseRemoteConfig");
                    throw null;
                }
                AdRequest adRequest;
                // Only the exact value "come" turns on the collapsible request; any other value
                // gives a plain request.
                if (StringUtils.equals(remoteConfig.getString("app_topbanner_tapdown_tag"), "come")) {
                    Bundle bundle = new Bundle();
                    // The extras bundle asks for a collapsible banner anchored at the top,
                    // matching the top container.
                    bundle.putString("collapsible", "top");
                    AdRequestBuilder builder = new AdRequestBuilder().addNetworkExtras(bundle);
                    adRequest = new AdRequest(builder);
                } else {
                    AdRequestBuilder builder = new AdRequestBuilder();
                    adRequest = new AdRequest(builder);
                }
                BannerAdView bannerToLoad = this.activity.adTopView;
                Intrinsics.checkNotNull(bannerToLoad);
                // Loading does not wait for layout; the size fixed above is used as is.
                bannerToLoad.loadAd(adRequest);
                return;
            }
            default: {
                // Mirror of variant 0 for the bottom slot, using adBottomView, adviewcontainer and
                // the app_bottombanner_tapdown_tag flag, with "bottom" as the collapsible extra.
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                (this.activity.adBottomView = new BannerAdView(this.activity)).setAdUnitId(this.activity.getResources().getString(R.string.banner_ads_id));
                ViewGroup viewGroup = this.activity.adviewcontainer;
                if (viewGroup == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adviewcontainer");
                    throw null;
                }
                viewGroup.removeAllViews();
                ViewGroup bannerContainer = this.activity.adviewcontainer;
                if (bannerContainer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adviewcontainer");
                    throw null;
                }
                bannerContainer.addView(this.activity.adBottomView);
                AdSize adSize;
                // The dp width is derived exactly as for the top banner, here from
                // adviewcontainer.
                if (Build.VERSION.SDK_INT >= 30) {
                    WindowMetrics windowMetrics = this.activity.getWindowManager().getCurrentWindowMetrics();
                    Intrinsics.checkNotNullExpressionValue(windowMetrics, "getCurrentWindowMetrics(...)");
                    Rect bounds = windowMetrics.getBounds();
                    Intrinsics.checkNotNullExpressionValue(bounds, "getBounds(...)");
                    View adViewContainer = this.activity.adviewcontainer;
                    if (adViewContainer == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adviewcontainer");
                        throw null;
                    }
                    float width = adViewContainer.getWidth();
                    adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this.activity,
                            (int) ((width == 0.0f ? bounds.width() : width) / this.activity.getResources().getDisplayMetrics().density));
                } else {
                    Display defaultDisplay = this.activity.getWindowManager().getDefaultDisplay();
                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    defaultDisplay.getMetrics(displayMetrics);
                    float density = displayMetrics.density;
                    View adViewContainer = this.activity.adviewcontainer;
                    if (adViewContainer == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adviewcontainer");
                        throw null;
                    }
                    float width = adViewContainer.getWidth();
                    adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this.activity, (int) ((width == 0.0f ? displayMetrics.widthPixels : width) / density));
                }
                BannerAdView adBottomView = this.activity.adBottomView;
                Intrinsics.checkNotNull(adBottomView);
                adBottomView.setAdSize(adSize);
                RemoteConfig remoteConfig = this.activity.firebaseRemoteConfig;
                if (remoteConfig == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("firebaseRemoteConfig");
                    throw null;
                }
                AdRequest adRequest;
                // Top and bottom banners read separate flags, so each can be made collapsible on
                // its own.
                if (StringUtils.equals(remoteConfig.getString("app_bottombanner_tapdown_tag"), "come")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("collapsible", "bottom");
                    AdRequestBuilder builder = new AdRequestBuilder().addNetworkExtras(bundle);
                    adRequest = new AdRequest(builder);
                } else {
                    AdRequestBuilder builder = new AdRequestBuilder();
                    adRequest = new AdRequest(builder);
                }
                BannerAdView bannerToLoad = this.activity.adBottomView;
                Intrinsics.checkNotNull(bannerToLoad);
                // The request goes to the view stored in adBottomView, which is the one just added
                // to the container.
                bannerToLoad.loadAd(adRequest);
                return;
            }
        }
    }
}
