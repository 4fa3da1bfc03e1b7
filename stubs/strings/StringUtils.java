// Stand-in for the shrunk Kotlin string helpers (kotlin.text.StringsKt): equality of two strings and
// replace, handing on to the real kotlin-stdlib functions.
package strings;

import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean equals(String a, String b) {
        return StringsKt.equals(a, b, false);
    }

    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
