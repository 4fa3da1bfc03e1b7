// Stand-in for AndroidX AppCompatActivity (with ComponentActivity's back dispatcher and result API):
// the support action bar is the framework action bar made from the Toolbar, back presses go to the
// dispatcher's callbacks, and result launchers start activities for result and hand the parsed
// result to their callback. findViewById is marked not-null, so the Kotlin screens can put its views
// into non-null properties as they do with AppCompat (android-all marks the framework one nullable).
package compat;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toolbar;

import java.util.ArrayList;

import actionbar.ActionBarHelper;
import activityresult.ActivityResultCaller;
import activityresult.ActivityResultLauncher;
import androidx.activity.OnBackPressedDispatcher;
import contract.ActivityResultContract;
import activityresult.ActivityResultCallback;

public class AppCompatActivityBase extends Activity implements ActivityResultCaller {
    private final OnBackPressedDispatcher onBackPressedDispatcher = new OnBackPressedDispatcher();
    private final ArrayList<ActivityResultLauncher> launchers = new ArrayList<>();
    private ActionBarHelper supportActionBar;

    @Override
    @org.jetbrains.annotations.NotNull
    public <T extends View> T findViewById(int id) {
        return super.findViewById(id);
    }

    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
        supportActionBar = getActionBar() == null ? null : new ActionBarHelper(getActionBar());
    }

    public ActionBarHelper getSupportActionBar() {
        return supportActionBar;
    }

    public OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return onBackPressedDispatcher;
    }

    @Override
    public void onBackPressed() {
        if (!onBackPressedDispatcher.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public ActivityResultLauncher registerForResult(ActivityResultCallback callback, ActivityResultContract contract) {
        // The launcher's position in the list is its request code.
        ActivityResultLauncher launcher = new ActivityResultLauncher(this, launchers.size(), contract, callback);
        // No lifecycle check here; AndroidX throws when an activity registers after it has
        // started.
        launchers.add(launcher);
        return launcher;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode >= 0 && requestCode < launchers.size()) {
            launchers.get(requestCode).dispatchResult(resultCode, data);
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
