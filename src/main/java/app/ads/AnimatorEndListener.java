/*
 * Animator listener with two behaviours picked by the constructor. In variant 0, used for the
 * splash exit, the end of the animation removes the SplashScreenView, moves to MainActivity and
 * shows a loaded interstitial. Variant 1 keeps a Transition's currentAnimators in step with
 * running animators: it adds an animator on start and, on end, removes it from that set and from
 * the given ArrayMap.
 */
package app.ads;

import androidx.collection.ArrayMap;
import androidx.transition.Transition;
import kotlin.jvm.internal.Intrinsics;
import all.language.translator.hub.armeniantofinnishtranslator.MainActivity;
import all.language.translator.hub.armeniantofinnishtranslator.SplashActivity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.window.SplashScreenView;

import interstitial.InterstitialAd;

public final class AnimatorEndListener extends AnimatorListenerAdapter {

    public final int variant;
    /**
     * Holds the SplashScreenView in variant 0 and the ArrayMap in variant 1; both fields are typed
     * Object and cast per variant.
     */
    public final Object target;
    public final Object activity;

    public AnimatorEndListener(SplashActivity splashActivity, SplashScreenView splashScreenView) {
        this.variant = 0;
        this.target = splashScreenView;
        this.activity = splashActivity;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        switch (this.variant) {
            case 0:
                // The splash view is removed before MainActivity starts, and the interstitial is
                // shown only after the splash activity has been told to finish.
                Intrinsics.checkNotNullParameter(animator, "animation");
                ((SplashScreenView) this.target).remove();
                Intent intent = new Intent((SplashActivity) this.activity, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                SplashActivity splashActivity = (SplashActivity) this.activity;
                splashActivity.startActivity(intent);
                splashActivity.finish();
                InterstitialAd interstitialAd = splashActivity.interstitialAd;
                if (interstitialAd != null) {
                    interstitialAd.show(splashActivity);
                    return;
                }
                return;
            default:
                ((ArrayMap) this.target).remove(animator);
                ((Transition) this.activity).currentAnimators.remove(animator);
                return;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        switch (this.variant) {
            case 1:
                ((Transition) this.activity).currentAnimators.add(animator);
                return;
            // Variant 0 has nothing to do on start; the adapter's default is empty.
            default:
                super.onAnimationStart(animator);
                return;
        }
    }

    /**
     * The first argument must be a Transition; it is cast only when the animation starts or ends.
     */
    public AnimatorEndListener(Object obj, ArrayMap target) {
        this.variant = 1;
        this.activity = obj;
        this.target = target;
    }
}
