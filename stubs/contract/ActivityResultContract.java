// Stand-in for AndroidX Activity's ActivityResultContracts.StartActivityForResult, which is also the
// base of the other contracts: the input Intent is started for a result, and the result comes back
// as an ActivityResult.
package contract;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import activityresult.ActivityResult;

public class ActivityResultContract {
    public Intent createIntent(Context context, Object input) {
        return (Intent) input;
    }

    public Object parseResult(int resultCode, Intent intent) {
        return new ActivityResult(resultCode, intent);
    }

    public void launch(Activity activity, Object input, int requestCode) {
        activity.startActivityForResult(createIntent(activity, input), requestCode);
    }
}
