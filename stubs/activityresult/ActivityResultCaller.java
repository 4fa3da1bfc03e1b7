// Stand-in for AndroidX Activity's ActivityResultCaller (registerForActivityResult, callback first
// here): AppCompatActivityBase implements it.
package activityresult;

import contract.ActivityResultContract;
public interface ActivityResultCaller {
    ActivityResultLauncher registerForResult(ActivityResultCallback callback, ActivityResultContract contract);
}
