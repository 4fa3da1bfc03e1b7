/*
 * Runs when the platform splash screen exits. It slides the SplashScreenView up by its own height
 * over five seconds and hands the end of the animation to AnimatorEndListener, which removes the
 * view and moves on to MainActivity.
 */
package app.ads;

import kotlin.jvm.internal.Intrinsics;
import all.language.translator.hub.armeniantofinnishtranslator.SplashActivity;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AnticipateInterpolator;
import android.window.SplashScreen;
import android.window.SplashScreenView;

public final class SplashExitAnimator implements SplashScreen.OnExitAnimationListener {

    public final SplashActivity activity;

    public SplashExitAnimator(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onSplashScreenExit(SplashScreenView splashScreenView) {
        SplashActivity splashActivity = this.activity;
        Intrinsics.checkNotNullParameter(splashActivity, "this$0");
        Intrinsics.checkNotNullParameter(splashScreenView, "splashScreenView");
        // Example: a 2400-px tall view moves from translationY 0 to -2400, ending fully above its
        // start; the AnticipateInterpolator first pulls it slightly the other way.
        ObjectAnimator anim = ObjectAnimator.ofFloat(splashScreenView, View.TRANSLATION_Y, 0.0f, -(float) splashScreenView.getHeight());
        anim.setInterpolator(new AnticipateInterpolator());
        anim.setDuration(5000L);
        anim.addListener(new AnimatorEndListener(splashActivity, splashScreenView));
        anim.start();
    }
}
