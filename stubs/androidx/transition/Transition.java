// Stand-in for AndroidX Transition's Transition as AnimatorEndListener variant 1 (unreached) uses it:
// currentAnimators is its list of running animators.
package androidx.transition;

import android.animation.Animator;

import java.util.ArrayList;

public class Transition {
    public final ArrayList<Animator> currentAnimators = new ArrayList<>();
}
