// Stand-in for Google Mobile Ads' internal logger: e logs an error, h a warning.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class Pe {
    private Pe() {
    }

    public static void e(String message, Throwable throwable) {
        Log.e("Ads", message, throwable);
    }

    public static void h(String message, Throwable throwable) {
        Log.w("Ads", message, throwable);
    }
}
