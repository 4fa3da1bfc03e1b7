// Stand-in for the UMP SDK's UserMessagingPlatform: when ConsentInformation says a consent form is
// required, the form is shown over the activity as a dialog, and its button answers it (no longer
// required) and dismisses it; the privacy options form counts as shown. Each is dismissed without an
// error on the main thread.
package com.google.android.ump;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;

import consentform.ConsentFormListener;
import consentinfo.ConsentInformation;

public final class UserMessagingPlatform {
    public static int privacyOptionsFormsShown;

    private UserMessagingPlatform() {
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentFormListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!ConsentInformation.formRequired) {
                listener.onConsentFormDismissed(null);
                return;
            }
            new AlertDialog.Builder(activity)
                    .setTitle("Consent")
                    .setMessage("This app asks for your consent to use your data for ads.")
                    .setCancelable(false)
                    .setPositiveButton("Consent", (dialog, which) -> {
                        ConsentInformation.formRequired = false;
                        listener.onConsentFormDismissed(null);
                    })
                    .show();
        });
    }

    public static void showPrivacyOptionsForm(Activity activity, ConsentFormListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            privacyOptionsFormsShown++;
            listener.onConsentFormDismissed(null);
        });
    }
}
