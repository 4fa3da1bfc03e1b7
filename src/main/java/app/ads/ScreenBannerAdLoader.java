/*
 * Builds, places and loads an adaptive banner ad for one screen when run. Instances built with a
 * screen object go through loadScreenBanner, which picks the container, banner field, ad unit and
 * collapsible setting from the screen's type and the variant. Instances built for the history list
 * screen go through the switch in run, where variant 0 fills the top container and any other value
 * the bottom one. Both paths clear the container, add the new banner and size it to the container
 * width in dp. Both set the collapsible extra only when the remote config flag equals "come".
 */
package app.ads;

import kotlin.jvm.internal.Intrinsics;
import ads.AdRequest;
import ads.AdRequestBuilder;
import com.google.android.gms.ads.AdSize;
import ads.BannerAdView;
import strings.StringUtils;
import all.language.translator.hub.armeniantofinnishtranslator.CameraTranslateActivity;
import all.language.translator.hub.armeniantofinnishtranslator.ImageTranslateActivity;
import all.language.translator.hub.armeniantofinnishtranslator.MainActivity;
import all.language.translator.hub.armeniantofinnishtranslator.R;
import all.language.translator.hub.armeniantofinnishtranslator.TextChatTranslateActivity;
import all.language.translator.hub.armeniantofinnishtranslator.TextHistoryListActivity;
import all.language.translator.hub.armeniantofinnishtranslator.TextTranslateActivity;
import all.language.translator.hub.armeniantofinnishtranslator.VoiceChatTranslateActivity;
import all.language.translator.hub.armeniantofinnishtranslator.VoiceTranslateActivity;
import remoteconfig.RemoteConfig;

import android.app.Activity;

import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowMetrics;

public final class ScreenBannerAdLoader implements Runnable {
    /**
     * For the history screen, 0 means top and any other value bottom; for other screens, see the
     * screen field.
     */
    public final int variant;
    /**
     * Null for the screen-based constructors; run never reaches the switch for them because screen
     * is set.
     */
    public final TextHistoryListActivity activity;

    /**
     * Leaves screen null, so run takes the history screen switch.
     */
    public ScreenBannerAdLoader(TextHistoryListActivity textHistoryListActivity, int variant) {
        this.variant = variant;
        this.activity = textHistoryListActivity;
    }

    /**
     * The other screens' banners are built the same way. Kind 0 CameraTranslate, 1 ImageTranslate,
     * 2 TextChatTranslate, 3 TextTranslate, 4 VoiceChatTranslate and 5 VoiceTranslate load their top
     * banner; for MainActivity variant 0 is the top banner and any other value the bottom one.
     */
    public Object screen;

    /**
     * kind must match the runtime class of screen, because loadScreenBanner casts by kind. For
     * example, kind 1 with a CameraTranslateActivity throws ClassCastException. A null screen
     * would send run down the history path with a null activity.
     */
    public ScreenBannerAdLoader(int kind, Object screen) {
        this.variant = kind;
        this.activity = null;
        this.screen = screen;
    }

    /**
     * MainActivity is recognized by type later, so here variant only chooses top (0) or bottom.
     */
    public ScreenBannerAdLoader(MainActivity mainActivity, int variant) {
        this.variant = variant;
        this.activity = null;
        this.screen = mainActivity;
    }

    @Override
    public final void run() {
        // The screen check comes first, so screen-based instances never use the activity field.
        if (this.screen != null) {
            loadScreenBanner();
            return;
        }
        int variant = this.variant;
        TextHistoryListActivity textHistoryListActivity = this.activity;
        switch (variant) {
            case 0:
                Intrinsics.checkNotNullParameter(textHistoryListActivity, "this$0");
                // A new banner is created on every run and replaces the reference held in
                // topBannerAd.
                textHistoryListActivity.topBannerAd = new BannerAdView(textHistoryListActivity);
                String topAdUnitId = textHistoryListActivity.getResources().getString(R.string.banner_ads_id);
                textHistoryListActivity.topBannerAd.setAdUnitId(topAdUnitId);
                View view = textHistoryListActivity.adTopViewContainer;
                if (view != null) {
                    ((ViewGroup) view).removeAllViews();
                    View bannerContainer = textHistoryListActivity.adTopViewContainer;
                    if (bannerContainer != null) {
                        ((ViewGroup) bannerContainer).addView(textHistoryListActivity.topBannerAd);
                        AdSize adSize;
                        // On API 30 and later the window bounds come from WindowMetrics. Older
                        // versions fill DisplayMetrics from the default display, which also
                        // supplies the density.
                        if (Build.VERSION.SDK_INT >= 30) {
                            WindowMetrics windowMetrics = textHistoryListActivity.getWindowManager().getCurrentWindowMetrics();
                            Intrinsics.checkNotNullExpressionValue(windowMetrics, "getCurrentWindowMetrics(...)");
                            Rect bounds = windowMetrics.getBounds();
                            Intrinsics.checkNotNullExpressionValue(bounds, "getBounds(...)");
                            View measuredContainer = textHistoryListActivity.adTopViewContainer;
                            if (measuredContainer != null) {
                                // Widths are in pixels, and dividing by density gives dp. For
                                // example, a 1080 px container at density 2.75 requests a banner
                                // 392 dp wide (1080 / 2.75 = 392.7, truncated by the int cast).
                                float width = measuredContainer.getWidth();
                                // Fall back to the window width while the container is not laid out yet
                                adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(textHistoryListActivity,
                                        (int) ((width == 0.0f ? bounds.width() : width) / textHistoryListActivity.getResources().getDisplayMetrics().density));
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("adtopviewcontainer");
                                throw null;
                            }
                        } else {
                            Display defaultDisplay = textHistoryListActivity.getWindowManager().getDefaultDisplay();
                            DisplayMetrics displayMetrics = new DisplayMetrics();
                            defaultDisplay.getMetrics(displayMetrics);
                            float density = displayMetrics.density;
                            View measuredContainer = textHistoryListActivity.adTopViewContainer;
                            if (measuredContainer != null) {
                                float width = measuredContainer.getWidth();
                                adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(textHistoryListActivity,
                                        (int) ((width == 0.0f ? displayMetrics.widthPixels : width) / density));
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("adtopviewcontainer");
                                throw null;
                            }
                        }
                        BannerAdView topBannerAd = textHistoryListActivity.topBannerAd;
                        Intrinsics.checkNotNull(topBannerAd);
                        topBannerAd.setAdSize(adSize);
                        RemoteConfig remoteConfig = textHistoryListActivity.firebaseRemoteConfig;
                        if (remoteConfig != null) {
                            AdRequest adRequest;
                            // Only the value "come" makes this banner collapsible from the top;
                            // any other value gives a plain request.
                            String tapdownTag = remoteConfig.getString("app_list_topbanner_tapdown_tag");
                            if (StringUtils.equals(tapdownTag, "come")) {
                                Bundle bundle = new Bundle();
                                bundle.putString("collapsible", "top");
                                AdRequestBuilder builder = new AdRequestBuilder().addNetworkExtras(bundle);
                                adRequest = new AdRequest(builder);
                            } else {
                                AdRequestBuilder builder = new AdRequestBuilder();
                                adRequest = new AdRequest(builder);
                            }
                            BannerAdView adLifecycle = textHistoryListActivity.topBannerAd;
                            Intrinsics.checkNotNull(adLifecycle);
                            adLifecycle.loadAd(adRequest);
                            return;
                        }
                        // Reached only when firebaseRemoteConfig is null. By then the banner has
                        // been added and sized, but no ad is loaded.
                        Intrinsics.throwUninitializedPropertyAccessException("firebaseRemoteConfig");
                        throw null;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("adtopviewcontainer");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adtopviewcontainer");
                    throw null;
                }
            // Mirror of the top case, using adViewContainer, bottomBannerAd, the bottom tapdown
            // flag and a collapsible value of bottom.
            default:
                Intrinsics.checkNotNullParameter(textHistoryListActivity, "this$0");
                textHistoryListActivity.bottomBannerAd = new BannerAdView(textHistoryListActivity);
                String bottomAdUnitId = textHistoryListActivity.getResources().getString(R.string.banner_ads_id);
                textHistoryListActivity.bottomBannerAd.setAdUnitId(bottomAdUnitId);
                View bottomContainer = textHistoryListActivity.adViewContainer;
                if (bottomContainer != null) {
                    ((ViewGroup) bottomContainer).removeAllViews();
                    View bannerContainer = textHistoryListActivity.adViewContainer;
                    if (bannerContainer != null) {
                        ((ViewGroup) bannerContainer).addView(textHistoryListActivity.bottomBannerAd);
                        AdSize adSize;
                        if (Build.VERSION.SDK_INT >= 30) {
                            WindowMetrics windowMetrics = textHistoryListActivity.getWindowManager().getCurrentWindowMetrics();
                            Intrinsics.checkNotNullExpressionValue(windowMetrics, "getCurrentWindowMetrics(...)");
                            Rect bounds = windowMetrics.getBounds();
                            Intrinsics.checkNotNullExpressionValue(bounds, "getBounds(...)");
                            View measuredContainer = textHistoryListActivity.adViewContainer;
                            if (measuredContainer != null) {
                                float width = measuredContainer.getWidth();
                                adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(textHistoryListActivity,
                                        (int) ((width == 0.0f ? bounds.width() : width) / textHistoryListActivity.getResources().getDisplayMetrics().density));
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("adviewcontainer");
                                throw null;
                            }
                        } else {
                            Display defaultDisplay = textHistoryListActivity.getWindowManager().getDefaultDisplay();
                            DisplayMetrics displayMetrics = new DisplayMetrics();
                            defaultDisplay.getMetrics(displayMetrics);
                            float density = displayMetrics.density;
                            View measuredContainer = textHistoryListActivity.adViewContainer;
                            if (measuredContainer != null) {
                                float width = measuredContainer.getWidth();
                                adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(textHistoryListActivity,
                                        (int) ((width == 0.0f ? displayMetrics.widthPixels : width) / density));
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("adviewcontainer");
                                throw null;
                            }
                        }
                        BannerAdView bottomBannerAd = textHistoryListActivity.bottomBannerAd;
                        Intrinsics.checkNotNull(bottomBannerAd);
                        bottomBannerAd.setAdSize(adSize);
                        RemoteConfig remoteConfig = textHistoryListActivity.firebaseRemoteConfig;
                        if (remoteConfig != null) {
                            AdRequest adRequest;
                            String tapdownTag = remoteConfig.getString("app_list_bottombanner_tapdown_tag");
                            if (StringUtils.equals(tapdownTag, "come")) {
                                Bundle bundle = new Bundle();
                                bundle.putString("collapsible", "bottom");
                                AdRequestBuilder builder = new AdRequestBuilder().addNetworkExtras(bundle);
                                adRequest = new AdRequest(builder);
                            } else {
                                AdRequestBuilder builder = new AdRequestBuilder();
                                adRequest = new AdRequest(builder);
                            }
                            BannerAdView adLifecycle = textHistoryListActivity.bottomBannerAd;
                            Intrinsics.checkNotNull(adLifecycle);
                            adLifecycle.loadAd(adRequest);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("firebaseRemoteConfig");
                        throw null;
                    }
                }
                // Reached when either read of adViewContainer finds it null.
                Intrinsics.throwUninitializedPropertyAccessException("adviewcontainer");
                throw null;
        }
    }

    /**
     * Puts a new banner of the container's width (the window's while the container is not laid
     * out) into the screen's container, keeps it in the screen's banner field so pause, resume and
     * destroy reach it, and loads it. Home's banners are collapsible when their tapdown flag is
     * "come", as on the history entry screen.
     */
    public final void loadScreenBanner() {
        Activity screenActivity = (Activity) this.screen;
        BannerAdView banner = new BannerAdView(screenActivity);
        ViewGroup container;
        int adUnitId;
        String collapsible = null;
        // MainActivity is tested by type first, so it never reaches the numbered switch whatever
        // the variant. Its top and bottom banners share one ad unit.
        if (screenActivity instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) screenActivity;
            adUnitId = R.string.appmainBanner;
            if (this.variant == 0) {
                mainActivity.topAdView = banner;
                container = mainActivity.adTopViewContainer;
                // firebaseRemoteConfig is read without a null check here, so it must already be
                // set on MainActivity.
                if (StringUtils.equals(mainActivity.firebaseRemoteConfig.getString("app_topbanner_tapdown_tag"), "come")) {
                    collapsible = "top";
                }
            } else {
                mainActivity.bottomAdView = banner;
                container = mainActivity.adViewContainer;
                if (StringUtils.equals(mainActivity.firebaseRemoteConfig.getString("app_bottombanner_tapdown_tag"), "come")) {
                    collapsible = "bottom";
                }
            }
        } else {
            // Other screens get only a top banner with no collapsible extra, and each uses its own
            // ad unit string resource.
            switch (this.variant) {
                case 0: {
                    CameraTranslateActivity cameraTranslateActivity = (CameraTranslateActivity) screenActivity;
                    cameraTranslateActivity.setTopAdView(banner);
                    container = cameraTranslateActivity.adtopviewcontainer;
                    adUnitId = R.string.admob_topbanner_id;
                    break;
                }
                case 1: {
                    ImageTranslateActivity imageTranslateActivity = (ImageTranslateActivity) screenActivity;
                    imageTranslateActivity.setAdView(banner);
                    container = imageTranslateActivity.adtopviewcontainer;
                    adUnitId = R.string.Banner_home_footer;
                    break;
                }
                case 2: {
                    TextChatTranslateActivity textChatTranslateActivity = (TextChatTranslateActivity) screenActivity;
                    textChatTranslateActivity.adView = banner;
                    container = textChatTranslateActivity.adTopViewContainer;
                    adUnitId = R.string.banner_ads_id;
                    break;
                }
                case 3: {
                    TextTranslateActivity textTranslateActivity = (TextTranslateActivity) screenActivity;
                    textTranslateActivity.setAdView(banner);
                    container = textTranslateActivity.adtopviewcontainer;
                    adUnitId = R.string.text_translation_banner_id;
                    break;
                }
                case 4: {
                    VoiceChatTranslateActivity voiceChatTranslateActivity = (VoiceChatTranslateActivity) screenActivity;
                    voiceChatTranslateActivity.bannerAd = banner;
                    container = voiceChatTranslateActivity.adTopContainer;
                    adUnitId = R.string.banner_ads_id;
                    break;
                }
                // Any kind other than 0 to 4 is treated as VoiceTranslateActivity.
                default: {
                    VoiceTranslateActivity voiceTranslateActivity = (VoiceTranslateActivity) screenActivity;
                    voiceTranslateActivity.setTopAdView(banner);
                    container = voiceTranslateActivity.adTopViewContainer;
                    adUnitId = R.string.appodeal_top_banner_id;
                    break;
                }
            }
        }
        banner.setAdUnitId(screenActivity.getResources().getString(adUnitId));
        container.removeAllViews();
        container.addView(banner);
        // Resource display metrics are used on every API level, unlike run's split by SDK version.
        DisplayMetrics displayMetrics = screenActivity.getResources().getDisplayMetrics();
        float width = container.getWidth();
        banner.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(screenActivity, (int) ((width == 0.0f ? displayMetrics.widthPixels : width) / displayMetrics.density)));
        AdRequestBuilder builder = new AdRequestBuilder();
        // collapsible stays null for every screen other than MainActivity, and for MainActivity
        // when its flag is not "come".
        if (collapsible != null) {
            Bundle bundle = new Bundle();
            bundle.putString("collapsible", collapsible);
            builder.addNetworkExtras(bundle);
        }
        banner.loadAd(new AdRequest(builder));
    }
}
