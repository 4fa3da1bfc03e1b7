// Stand-in for AndroidX AppCompat's AlertDialog.Builder: create() builds a framework AlertDialog in
// the given theme from the params.
package dialogs;

import android.content.Context;
import android.content.DialogInterface;

public class DialogBuilder {
    public final DialogParams params = new DialogParams();
    private final Context context;
    private final int theme;

    public DialogBuilder(Context context) {
        this(context, 0);
    }

    public DialogBuilder(Context context, int theme) {
        this.context = context;
        this.theme = theme;
    }

    public AlertDialogWrapper create() {
        AlertDialogWrapper dialog = new AlertDialogWrapper(context, theme);
        dialog.setTitle(params.title);
        if (params.iconId != 0) {
            dialog.setIcon(params.iconId);
        }
        if (params.view != null) {
            dialog.setView(params.view);
        }
        if (params.positiveButtonText != null) {
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, params.positiveButtonText, params.positiveButtonListener);
        }
        if (params.negativeButtonText != null) {
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, params.negativeButtonText, params.negativeButtonListener);
        }
        // Unlike AppCompat's create(), a cancelable dialog is not also set to cancel on an outside
        // touch here.
        dialog.setCancelable(params.cancelable);
        return dialog;
    }
}
