// Stand-in for the UMP SDK's UserMessagingPlatform: when ConsentInformation says a consent form is
// required, the form counts as shown and answered (no longer required); the privacy options form
// counts as shown. Each is dismissed without an error on the main thread.
package com.google.android.ump;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import consentform.ConsentFormListener;
import consentinfo.ConsentInformation;

public final class UserMessagingPlatform {
    public static int consentFormsShown;
    public static int privacyOptionsFormsShown;

    private UserMessagingPlatform() {
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentFormListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (ConsentInformation.formRequired) {
                consentFormsShown++;
                ConsentInformation.formRequired = false;
            }
            listener.onConsentFormDismissed(null);
        });
    }

    public static void showPrivacyOptionsForm(Activity activity, ConsentFormListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            privacyOptionsFormsShown++;
            listener.onConsentFormDismissed(null);
        });
    }
}
