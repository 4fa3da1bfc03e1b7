// Stand-in for FIAM's internal Logging (tag FIAM.Headless).
package inappmessaging;

import android.util.Log;

public final class AppLogger {
    private AppLogger() {
    }

    public static void logInfo(String message) {
        Log.i("FIAM.Headless", message);
    }

    public static void logDebug(String message) {
        Log.d("FIAM.Headless", message);
    }
}
