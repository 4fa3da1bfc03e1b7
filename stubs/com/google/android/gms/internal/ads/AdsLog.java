// Stand-in for Google Mobile Ads' internal logger: error and warning.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class AdsLog {
    private AdsLog() {
    }

    public static void error(String message, Throwable throwable) {
        Log.e("Ads", message, throwable);
    }

    public static void warning(String message, Throwable throwable) {
        Log.w("Ads", message, throwable);
    }
}
