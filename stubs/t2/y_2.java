// Stand-in for Play services' Preconditions (shrunk name): l is checkNotNull with a message, e is
// checkMainThread.
package t2;

import android.os.Looper;

public final class y_2 {
    private y_2() {
    }

    public static Object l(Object reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }

    public static void e(String message) {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
