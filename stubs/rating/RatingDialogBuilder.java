// Stand-in for the app-rating dialog library's AppRating.Builder: keeps the launch count and dates in
// the "awesome_app_rate" preferences, shows a star-rating dialog (a RatingBar in an AlertDialog) when
// the launch/day conditions hold (showIfNeeded) or at once (show), and at or above the threshold hands
// on to the in-app review or to the review text.
package rating;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import com.google.android.gms.tasks.TaskExecutors;

import ratingconfig.RatingSettings;
import review.ReviewServiceClient;
import review.ReviewManager;

public final class RatingDialogBuilder {
    private static final String TAG = "awesome_app_rating";
    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    public final Activity activity;
    public final Context context;
    public final RatingSettings settings = new RatingSettings();
    public ReviewManager reviewManager;
    public int mode;

    public RatingDialogBuilder(Activity activity) {
        this.activity = activity;
        this.context = activity;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    /** Counts this launch, then shows the dialog only when the stored conditions hold. */
    public boolean showIfNeeded() {
        SharedPreferences prefs = prefs();
        long now = System.currentTimeMillis();
        SharedPreferences.Editor editor = prefs.edit().putInt("launch_times", prefs.getInt("launch_times", 0) + 1);
        if (prefs.getLong("remind_timestamp", 0L) == 0L) {
            editor.putLong("remind_timestamp", now);
        }
        editor.apply();
        if (shouldShow(prefs, now)) {
            show();
            return true;
        }
        Log.i(TAG, "Don't show rating dialog: Conditions not met.");
        return false;
    }

    private static boolean shouldShow(SharedPreferences prefs, long now) {
        if (prefs.getBoolean("dialog_agreed", false)) {
            return false;
        }
        int launchTimes = prefs.getInt("launch_times", 0);
        long days = (now - prefs.getLong("remind_timestamp", now)) / DAY_MILLIS;
        if (prefs.getBoolean("dialog_show_later", false)) {
            return launchTimes >= prefs.getInt("minimum_launch_times_to_show_again", 5)
                    && days >= prefs.getInt("minimum_days_to_show_again", 14);
        }
        return launchTimes >= prefs.getInt("minimum_launch_times", 5) && days >= prefs.getInt("minimum_days", 3);
    }

    /** Shows the star-rating dialog at once. */
    public void show() {
        Log.i(TAG, "Show rating dialog now.");
        RatingBar ratingBar = new RatingBar(activity);
        ratingBar.setNumStars(5);
        ratingBar.setStepSize(1f);
        LinearLayout layout = new LinearLayout(activity);
        layout.setGravity(Gravity.CENTER);
        layout.addView(ratingBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        DialogInterface.OnClickListener rate = (dialog, which) -> onRated(ratingBar.getRating());
        DialogInterface.OnClickListener later = (dialog, which) -> prefs().edit().putBoolean("dialog_show_later", true)
                .putLong("remind_timestamp", System.currentTimeMillis()).putInt("launch_times", 0).apply();
        new AlertDialog.Builder(activity)
                .setTitle("How do you like this app?")
                .setView(layout)
                .setPositiveButton("Rate", rate)
                .setNegativeButton("Later", later)
                .create()
                .show();
    }

    private void onRated(float rating) {
        prefs().edit().putBoolean("dialog_agreed", true).apply();
        if (rating < settings.ratingThreshold.value) {
            // Below the threshold this stub only logs, unlike the library, which shows its
            // feedback dialog.
            Log.i(TAG, "Rating " + rating + " is below the threshold: no store review.");
            return;
        }
        if (settings.useGoogleInAppReview) {
            ReviewManager manager = reviewManager != null ? reviewManager : new ReviewManager(new ReviewServiceClient(context));
            manager.requestReviewFlow()
                    .addOnSuccessListener(TaskExecutors.MAIN_THREAD, info -> manager.launchReviewFlow(activity, info)
                            .addOnSuccessListener(TaskExecutors.MAIN_THREAD, done -> reviewCompleted(true))
                            .addOnFailureListener(e -> reviewCompleted(false)))
                    .addOnFailureListener(e -> reviewCompleted(false));
            return;
        }
        DialogInterface.OnClickListener openStore = (dialog, which) -> {
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
            } catch (ActivityNotFoundException e) {
                Log.e(TAG, "No store app to rate in.", e);
            }
        };
        new AlertDialog.Builder(activity)
                .setMessage(settings.reviewText != null ? settings.reviewText.text : null)
                .setPositiveButton("Rate now", openStore)
                .setNegativeButton("Not now", null)
                .create()
                .show();
    }

    private void reviewCompleted(boolean successful) {
        Log.i(TAG, "In-app review completed: " + successful);
        if (settings.reviewListener != null) {
            settings.reviewListener.invoke(successful);
        }
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences("awesome_app_rate", Context.MODE_PRIVATE);
    }
}
