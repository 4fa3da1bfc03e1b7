// Stand-in for AndroidX Activity's OnBackPressedDispatcher: the activity's back presses go to the
// most recently added enabled callback.
package androidx.activity;

import android.app.Activity;

import java.util.ArrayList;

public class OnBackPressedDispatcher {
    private final ArrayList<OnBackPressedCallback> callbacks = new ArrayList<>();

    // The callbacks live as long as the activity that owns this dispatcher.
    public void addCallback(Activity owner, OnBackPressedCallback callback) {
        // The owner is ignored here, while the library removes callbacks when the owner is
        // destroyed.
        callbacks.add(callback);
    }

    /** Returns false when no enabled callback took the press. */
    public boolean onBackPressed() {
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            OnBackPressedCallback callback = callbacks.get(i);
            if (callback.enabled) {
                callback.handleOnBackPressed();
                return true;
            }
        }
        return false;
    }
}
