// Stand-in for shrunk outlined helpers: log(Object) is the argument step the ML Kit encoders keep before they throw; logValue logs a message with a number under a tag.
package helpers;

import android.util.Log;

public final class LogWrapper {
    private LogWrapper() {
    }

    public static void log(Object value) {
    }

    public static void logValue(String message, int value, String tag) {
        Log.d(tag, message + value);
    }
}
