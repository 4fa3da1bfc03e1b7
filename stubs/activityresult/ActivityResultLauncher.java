// Stand-in for AndroidX Activity's ActivityResultLauncher: launch starts the contract's request for
// a result under this launcher's request code; the result is parsed by the contract and handed to
// the callback.
package activityresult;

import android.app.Activity;
import android.content.Intent;

import contract.ActivityResultContract;
public class ActivityResultLauncher {
    private final Activity activity;
    private final int requestCode;
    private final ActivityResultContract contract;
    private final ActivityResultCallback callback;

    public ActivityResultLauncher(Activity activity, int requestCode, ActivityResultContract contract, ActivityResultCallback callback) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.contract = contract;
        this.callback = callback;
    }

    public void launch(Object input) {
        contract.launch(activity, input, requestCode);
    }

    public void dispatchResult(int resultCode, Intent data) {
        callback.onActivityResult(contract.parseResult(resultCode, data));
    }
}
