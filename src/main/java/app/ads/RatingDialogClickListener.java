/*
 * Dialog button handler for the rating prompt, where the type of the target object depends on the
 * variant. Variant 0 treats it as an optional function that receives the dialog, then dismisses
 * the dialog. Any other variant treats it as a RatingButton and only logs two messages.
 */
package app.ads;

import kotlin.jvm.functions.Function1;
import rating.RatingButton;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import android.content.DialogInterface;
import android.util.Log;

public final class RatingDialogClickListener implements DialogInterface.OnClickListener {
    public final int variant;
    public final Object target;

    public RatingDialogClickListener(int variant, Object obj) {
        this.variant = variant;
        this.target = obj;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int variant = this.variant;
        Object obj = this.target;
        switch (variant) {
            case 0:
                Function1 consumer = (Function1) obj;
                Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
                // A null function is allowed; the dialog is still dismissed afterwards.
                if (consumer != null) {
                    Unit dialogResult = (Unit) consumer.invoke(dialogInterface);
                }
                dialogInterface.dismiss();
                return;
            default:
                // The cast throws ClassCastException if the target is not a RatingButton, and the
                // check rejects null.
                Intrinsics.checkNotNullParameter((RatingButton) obj, "$button");
                Log.i("awesome_app_rating", "No feedback button clicked.");
                Log.i("awesome_app_rating", "No feedback button has no click listener.");
                return;
        }
    }
}
