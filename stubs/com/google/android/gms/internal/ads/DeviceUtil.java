// Stand-in for Google Mobile Ads' internal utility: isEmulator tells whether the app runs on an
// emulator; recordPendingError records a pending codec error (declaration-only codec branch).
package com.google.android.gms.internal.ads;

import android.os.Build;

import java.util.concurrent.atomic.AtomicReference;

public final class DeviceUtil {
    private DeviceUtil() {
    }

    public static boolean isEmulator() {
        return Build.FINGERPRINT.startsWith("generic") || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for");
    }

    public static void recordPendingError(Object pendingError, RuntimeException e) {
        if (pendingError instanceof AtomicReference) {
            ((AtomicReference) pendingError).compareAndSet(null, e);
        }
    }
}
