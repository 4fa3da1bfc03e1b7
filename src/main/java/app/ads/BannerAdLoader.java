package app.ads;

import all.language.translator.hub.armeniantofinnishtranslator.TextHistoryActivity;

import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowMetrics;

/**
 * Builds an adaptive banner for TextHistoryActivity. Variant 0 fills the top container and any
 * other value fills the bottom one. Each run replaces whatever view the container held, so
 * repeated runs leave one banner.
 */
public final class BannerAdLoader implements Runnable {

    public final int variant;
    public final TextHistoryActivity activity;

    public BannerAdLoader(TextHistoryActivity textHistoryActivity, int i) {
        this.variant = i;
        this.activity = textHistoryActivity;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0: {
                int i2 = TextHistoryActivity.zero;
                R2.c_2.f(this.activity, "this$0");
                (this.activity.adTopView = new H1.j_2(this.activity)).setAdUnitId(this.activity.getResources().getString(2131820576));
                ViewGroup viewGroup = this.activity.adTopViewContainer;
                if (viewGroup == null) {
                    R2.c_2.n("adtopviewcontainer");
                    throw null;
                }
                viewGroup.removeAllViews();
                ViewGroup viewGroup2 = this.activity.adTopViewContainer;
                if (viewGroup2 == null) {
                    R2.c_2.n("adtopviewcontainer");
                    throw null;
                }
                viewGroup2.addView(this.activity.adTopView);
                H1.h_2 adSize;
                // The container width is used once laid out; until then the screen width.
                if (Build.VERSION.SDK_INT >= 30) {
                    WindowMetrics windowMetrics = this.activity.getWindowManager().getCurrentWindowMetrics();
                    R2.c_2.e(windowMetrics, "getCurrentWindowMetrics(...)");
                    Rect bounds = windowMetrics.getBounds();
                    R2.c_2.e(bounds, "getBounds(...)");
                    View adViewContainer = this.activity.adTopViewContainer;
                    if (adViewContainer == null) {
                        R2.c_2.n("adtopviewcontainer");
                        throw null;
                    }
                    // A width of 0 means the container has not been laid out yet, so the full
                    // window width is used instead.
                    float width = adViewContainer.getWidth();
                    adSize = H1.h_2.a(this.activity,
                            (int) ((width == 0.0f ? bounds.width() : width) / this.activity.getResources().getDisplayMetrics().density));
                } else {
                    Display defaultDisplay = this.activity.getWindowManager().getDefaultDisplay();
                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    defaultDisplay.getMetrics(displayMetrics);
                    float density = displayMetrics.density;
                    View adViewContainer = this.activity.adTopViewContainer;
                    if (adViewContainer == null) {
                        R2.c_2.n("adtopviewcontainer");
                        throw null;
                    }
                    float width = adViewContainer.getWidth();
                    adSize = H1.h_2.a(this.activity, (int) ((width == 0.0f ? displayMetrics.widthPixels : width) / density));
                }
                H1.l_2 adTopView = this.activity.adTopView;
                R2.c_2.c(adTopView);
                adTopView.setAdSize(adSize);
                i4.b_2 remoteConfig = this.activity.firebaseRemoteConfig;
                if (remoteConfig == null) {
                    R2.c_2.n("firebaseRemoteConfig");
                    throw null;
                }
                H1.g_2 adRequest;
                // A remote config value of "come" requests a collapsible banner anchored at the
                // top. Any other value, including an empty one, sends a plain request.
                if (H5.g_2.s(remoteConfig.c("app_topbanner_tapdown_tag"), "come")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("collapsible", "top");
                    H1.f_2 builder = (H1.f_2) new H1.f_2().c(bundle);
                    adRequest = new H1.g_2(builder);
                } else {
                    H1.f_2 builder = new H1.f_2();
                    adRequest = new H1.g_2(builder);
                }
                H1.l_2 adTopView2 = this.activity.adTopView;
                R2.c_2.c(adTopView2);
                adTopView2.b(adRequest);
                return;
            }
            default: {
                int i3 = TextHistoryActivity.zero;
                R2.c_2.f(this.activity, "this$0");
                (this.activity.adBottomView = new H1.j_2(this.activity)).setAdUnitId(this.activity.getResources().getString(2131820576));
                ViewGroup viewGroup3 = this.activity.adViewContainer;
                if (viewGroup3 == null) {
                    R2.c_2.n("adviewcontainer");
                    throw null;
                }
                viewGroup3.removeAllViews();
                ViewGroup viewGroup4 = this.activity.adViewContainer;
                if (viewGroup4 == null) {
                    R2.c_2.n("adviewcontainer");
                    throw null;
                }
                viewGroup4.addView(this.activity.adBottomView);
                H1.h_2 adSize;
                if (Build.VERSION.SDK_INT >= 30) {
                    WindowMetrics windowMetrics = this.activity.getWindowManager().getCurrentWindowMetrics();
                    R2.c_2.e(windowMetrics, "getCurrentWindowMetrics(...)");
                    Rect bounds = windowMetrics.getBounds();
                    R2.c_2.e(bounds, "getBounds(...)");
                    View adViewContainer = this.activity.adViewContainer;
                    if (adViewContainer == null) {
                        R2.c_2.n("adviewcontainer");
                        throw null;
                    }
                    float width = adViewContainer.getWidth();
                    adSize = H1.h_2.a(this.activity,
                            (int) ((width == 0.0f ? bounds.width() : width) / this.activity.getResources().getDisplayMetrics().density));
                } else {
                    Display defaultDisplay2 = this.activity.getWindowManager().getDefaultDisplay();
                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    defaultDisplay2.getMetrics(displayMetrics);
                    float density = displayMetrics.density;
                    View adViewContainer = this.activity.adViewContainer;
                    if (adViewContainer == null) {
                        R2.c_2.n("adviewcontainer");
                        throw null;
                    }
                    float width = adViewContainer.getWidth();
                    adSize = H1.h_2.a(this.activity, (int) ((width == 0.0f ? displayMetrics.widthPixels : width) / density));
                }
                H1.l_2 adBottomView = this.activity.adBottomView;
                R2.c_2.c(adBottomView);
                adBottomView.setAdSize(adSize);
                i4.b_2 remoteConfig = this.activity.firebaseRemoteConfig;
                if (remoteConfig == null) {
                    R2.c_2.n("firebaseRemoteConfig");
                    throw null;
                }
                H1.g_2 adRequest;
                // As for the top banner: "come" makes the bottom banner collapsible, anchored at
                // the bottom.
                if (H5.g_2.s(remoteConfig.c("app_bottombanner_tapdown_tag"), "come")) {
                    Bundle bundle3 = new Bundle();
                    bundle3.putString("collapsible", "bottom");
                    H1.f_2 builder = (H1.f_2) new H1.f_2().c(bundle3);
                    adRequest = new H1.g_2(builder);
                } else {
                    H1.f_2 builder = new H1.f_2();
                    adRequest = new H1.g_2(builder);
                }
                H1.l_2 adBottomView2 = this.activity.adBottomView;
                R2.c_2.c(adBottomView2);
                adBottomView2.b(adRequest);
                return;
            }
        }
    }
}
