// Stand-in for Play In-App Review's ReviewServiceClient: the review flow completes at once without a screen
// (there is no Play Store to show one).
package review;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.tasks.Task;

import review.ReviewServiceClient;

public final class ReviewManager {
    public final ReviewServiceClient manager;

    public ReviewManager(ReviewServiceClient manager) {
        this.manager = manager;
    }

    /** The result is the review token that launchReviewFlow takes. */
    public Task<Object> requestReviewFlow() {
        return Task.forResult(new Object());
    }

    public Task<Void> launchReviewFlow(Activity activity, Object reviewInfo) {
        Log.i("PlayCore", "In-app review flow completed without a screen.");
        return Task.forResult(null);
    }
}
