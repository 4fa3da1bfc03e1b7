// Stand-in for AndroidX AppCompat's AlertController.AlertParams: what DialogBuilder puts into the
// dialog it creates.
package dialogs;

import android.content.DialogInterface;
import android.view.View;

public class DialogParams {
    public CharSequence title;
    public int iconId;
    public View view;
    public boolean cancelable = true;
    public CharSequence positiveButtonText;
    public DialogInterface.OnClickListener positiveButtonListener;
    public CharSequence negativeButtonText;
    public DialogInterface.OnClickListener negativeButtonListener;
}
