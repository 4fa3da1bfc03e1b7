package app.ads;

import all.language.translator.hub.armeniantofinnishtranslator.MainActivity;

import android.view.Menu;
import android.widget.PopupMenu;

import compat.AppCompatActivityBase;
import androidx.activity.OnBackPressedCallback;
import listeners.Listener;

/**
 * The wrapped target is either an activity or a listener; mode says which, with 9 reserved for the
 * listener form.
 */
public final class BackPressedCallback extends OnBackPressedCallback {

    public final int mode;
    public final Object target;

    public BackPressedCallback(AppCompatActivityBase activity, int mode) {
        // Enabled from the start, so back reaches handleOnBackPressed instead of finishing the
        // activity.
        super(true);
        this.mode = mode;
        this.target = activity;
    }

    /**
     * Listener wrappers always use mode 9 and pass false to the base.
     */
    public BackPressedCallback(Listener listener) {
        // Disabled, so the dispatcher skips this callback until it is enabled.
        super(false);
        this.mode = 9;
        this.target = listener;
    }

    /**
     * Back on the home screen (mode 2) shows its exit dialog; on every other screen it does what
     * the screen's up item does. The listener form (mode 9) has no screen and does nothing.
     */
    @Override
    public final void handleOnBackPressed() {
        if (this.mode == 2) {
            // Mode 2 requires the target to be a MainActivity.
            MainActivity.showNativeAdDialog((MainActivity) this.target);
        } else if (this.mode != 9) {
            AppCompatActivityBase activity = (AppCompatActivityBase) this.target;
            // A throwaway menu item with the home id lets the screen's own onOptionsItemSelected
            // handle back as it handles the up button.
            Menu menu = new PopupMenu(activity, null).getMenu();
            activity.onOptionsItemSelected(menu.add(0, android.R.id.home, 0, ""));
        }
    }
}
