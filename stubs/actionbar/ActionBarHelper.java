// Stand-in for AndroidX AppCompat's ActionBar as the screens use it: it drives the framework action
// bar that AppCompatActivityBase.setSupportActionBar makes from the Toolbar.
package actionbar;

import android.app.ActionBar;

public class ActionBarHelper {
    private final ActionBar actionBar;

    public ActionBarHelper(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
        actionBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    // setDisplayShowHomeEnabled(true)
    public void showHomeButton() {
        actionBar.setDisplayShowHomeEnabled(true);
    }

    // setDisplayShowTitleEnabled(false)
    public void hideTitle() {
        actionBar.setDisplayShowTitleEnabled(false);
    }
}
