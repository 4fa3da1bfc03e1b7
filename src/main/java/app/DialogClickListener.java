package app;

import all.language.translator.hub.armeniantofinnishtranslator.MainActivity;

import android.content.DialogInterface;
import android.view.View;

/**
 * Buttons of the home screen's exit dialog: index 0 leaves the app; index 1 closes the dialog and
 * shows both banner containers again, which the dialog hid.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;
    public final int index;

    public DialogClickListener(MainActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.index) {
            case 0:
                // The dialog is closed before finishAffinity finishes this activity and those
                // below it with the same affinity.
                dialogInterface.dismiss();
                this.activity.finishAffinity();
                return;
            default:
                // Every index other than 0 takes this path; the banners come back before the
                // dialog is cancelled.
                this.activity.adTopViewContainer.setVisibility(View.VISIBLE);
                this.activity.adViewContainer.setVisibility(View.VISIBLE);
                dialogInterface.cancel();
                return;
        }
    }
}
