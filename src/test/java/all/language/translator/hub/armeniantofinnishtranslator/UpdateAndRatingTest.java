/*
 * Robolectric tests of MainActivity's update check and rating prompt. The update tests inspect the
 * stub AppUpdateManager's listener registry and the last intent-sender request recorded by the
 * shadow activity. The rating tests seed the awesome_app_rate preferences (launch count, remind
 * timestamp, show-later flag) before building the activity, then count the dialogs ShadowDialog
 * has recorded. rate finds the RatingBar in a dialog, sets the stars, presses the positive button
 * and drains the main looper, so any follow-up dialog exists before the next assertion.
 */
package all.language.translator.hub.armeniantofinnishtranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;
import appupdate.AppUpdateManager;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The home screen's in-app update check and its rating prompts. */
@RunWith(RobolectricTestRunner.class)
public class UpdateAndRatingTest {

    /**
     * Milliseconds in one day (86,400,000), used to back-date remind_timestamp.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;

    private SharedPreferences ratePrefs;

    @Before
    public void setUp() throws Exception {
        TestSupport.startApp();
        // The preference file the rating prompt reads; tests write it with commit, which is
        // synchronous, so the values are in place before the activity is built.
        ratePrefs = RuntimeEnvironment.getApplication().getSharedPreferences("awesome_app_rate", Context.MODE_PRIVATE);
    }

    @Test
    public void updateListenerIsRegisteredUntilStopAndNoFlowStartsWithoutUpdate() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Runs the work posted during setup so the update check has finished before its results
        // are read.
        shadowOf(Looper.getMainLooper()).idle();
        MainActivity home = controller.get();
        // Cast to the stub manager to reach its registry of install-state listeners.
        AppUpdateManager manager = (AppUpdateManager) home.appUpdater.updateManager;
        assertTrue(manager.registry.listeners.contains(home.appUpdater.stateListener));
        // With no update offered, no intent sender has been launched, so no update flow started.
        assertNull(shadowOf(home).getLastIntentSenderRequest());

        // Stopping must remove the listener; pause comes before stop, in lifecycle order.
        controller.pause().stop();
        assertFalse(manager.registry.listeners.contains(home.appUpdater.stateListener));
        controller.destroy();
    }

    @Test
    public void availableUpdateStartsTheUpdateFlow() {
        Context context = RuntimeEnvironment.getApplication();
        PendingIntent update = PendingIntent.getActivity(context, 0, new Intent("update"), PendingIntent.FLAG_IMMUTABLE);
        // Makes the stub report this pending intent as an available update; it is reset to null in
        // finally so other tests see no update.
        AppUpdateManager.setAvailableUpdate(update);
        try {
            MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            // The update flow is launched through the pending intent's sender, which the shadow
            // records.
            assertEquals(update.getIntentSender(), shadowOf(home).getLastIntentSenderRequest().intentSender);
        } finally {
            AppUpdateManager.setAvailableUpdate(null);
        }
    }

    @Test
    public void ratingDialogWaitsForTheDaysTheAppSetBeforeShowingAgain() {
        // Ten launches with show-later set and a reminder three days old must show no dialog.
        // Moving the timestamp to five days old makes the dialog appear, so the wait the app sets
        // is more than three days and at most five.
        ratePrefs.edit().putInt("launch_times", 10).putBoolean("dialog_show_later", true)
                .putLong("remind_timestamp", System.currentTimeMillis() - 3 * DAY).commit();
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());

        ratePrefs.edit().putLong("remind_timestamp", System.currentTimeMillis() - 5 * DAY).commit();
        Robolectric.buildActivity(MainActivity.class).setup();
        assertFalse(ShadowDialog.getShownDialogs().isEmpty());
    }

    @Test
    public void goodRatingGoesToInAppReviewAndBelowFourGetsNoReviewText() {
        // Reminder ten days old and no show-later flag: the test expects two dialogs to be shown
        // at once, one from each builder.
        ratePrefs.edit().putInt("launch_times", 10).putLong("remind_timestamp", System.currentTimeMillis() - 10 * DAY).commit();
        Robolectric.buildActivity(MainActivity.class).setup();
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        assertEquals("one dialog from each builder", 2, dialogs.size());

        // Three stars, below four, must add no review dialog. Five stars on the other dialog goes
        // to in-app review, which has no screen, so the count stays at 2.
        rate((AlertDialog) dialogs.get(1), 3);
        rate((AlertDialog) dialogs.get(0), 5);
        assertEquals("the review text is not shown, the in-app review has no screen", 2, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void rateCardShowsTheDialogAtOnceAndAGoodRatingGetsTheReviewText() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The rate card shows the dialog at once, with no launch-count or day check.
        home.findViewById(R.id.ratecard).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        // From the rate card, four stars opens a new dialog carrying the reviewusing text; it
        // becomes the latest dialog.
        rate(dialog, 4);
        AlertDialog review = (AlertDialog) ShadowDialog.getLatestDialog();
        TextView message = review.findViewById(android.R.id.message);
        assertEquals(home.getString(R.string.reviewusing), message.getText().toString());
    }

    /**
     * Sets the stars before pressing the positive button so the click sees them, then drains the
     * main looper so any dialog the click opens is shown before the caller counts dialogs.
     */
    private static void rate(AlertDialog dialog, float stars) {
        findRatingBar(dialog.getWindow().getDecorView()).setRating(stars);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search of the view tree for the first RatingBar. It gives null when there is
     * none, and rate then fails with a NullPointerException.
     */
    private static RatingBar findRatingBar(View view) {
        if (view instanceof RatingBar) {
            return (RatingBar) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RatingBar found = findRatingBar(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
