// Stand-in for AndroidX Activity's ActivityResultContracts.StartIntentSenderForResult: the input
// IntentSender (e.g. an update flow's) is started for a result, which comes back as an ActivityResult.
package contracts;

import android.app.Activity;
import android.content.IntentSender;

import contract.ActivityResultContract;

public class IntentSenderContract extends ActivityResultContract {
    @Override
    public void launch(Activity activity, Object input, int requestCode) {
        try {
            activity.startIntentSenderForResult((IntentSender) input, requestCode, null, 0, 0, 0);
        } catch (IntentSender.SendIntentException e) {
            throw new RuntimeException(e);
        }
    }
}
