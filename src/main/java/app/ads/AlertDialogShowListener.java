/*
 * Recolors the wrapped alert dialog's text view to a fixed color, parsed from a hex string, each
 * time the dialog is shown. The wrapper is captured at construction and must be non-null when
 * onShow runs, because the check throws before its binding is touched.
 */
package app.ads;

import kotlin.jvm.internal.Intrinsics;
import dialogs.AlertDialogWrapper;

import android.content.DialogInterface;
import android.graphics.Color;

public final class AlertDialogShowListener implements DialogInterface.OnShowListener {
    public final AlertDialogWrapper alertDialog;

    public AlertDialogShowListener(AlertDialogWrapper alertDialogWrapper) {
        this.alertDialog = alertDialogWrapper;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        AlertDialogWrapper alertDialogWrapper = this.alertDialog;
        Intrinsics.checkNotNullParameter(alertDialogWrapper, "$alertDialog");
        alertDialogWrapper.binding.textView.setTextColor(Color.parseColor("#FF3700B3"));
    }
}
