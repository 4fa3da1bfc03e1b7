/*
 * Handles a consent form being dismissed in one of two ways, chosen by kind. With kind 0 the
 * target is an OnConsentGatheringCompleteListener and the dismissal argument is passed on to it.
 * With any other kind the target is a MainActivity, and a non-null argument's message is shown as
 * a short toast.
 */
package app.ads;

import all.language.translator.hub.armeniantofinnishtranslator.MainActivity;

import android.widget.Toast;

import com.google.android.gms.internal.ads.Bu;

import consentform.ConsentFormListener;
import kotlin.jvm.internal.Intrinsics;
public final class ConsentListener implements ConsentFormListener {
    public final int kind;
    /**
     * Its type must match kind, or the cast in onConsentFormDismissed throws ClassCastException.
     */
    public final Object target;

    public ConsentListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public final void onConsentFormDismissed(Bu bu) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    OnConsentGatheringCompleteListener listener = (OnConsentGatheringCompleteListener) target;
                    Intrinsics.checkNotNullParameter(listener, "$onConsentGatheringCompleteListener");
                    listener.consentGatheringComplete(bu);
                    return;
                }
            default:
                {
                    MainActivity activity = (MainActivity) target;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    if (bu != null) {
                        // The message field is cast to String, so it must hold a String when the
                        // argument is non-null.
                        Toast.makeText(activity, (String) bu.message, Toast.LENGTH_SHORT).show();
                    }
                    return;
                }
        }
    }
}
