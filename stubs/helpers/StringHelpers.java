// Stand-in for shrunk Kotlin outlined string helpers (R8 outlines of kotlin.text code, not logging):
// the substring step of trim() and a three-part concatenation.
package helpers;

public final class StringHelpers {
    private StringHelpers() {
    }

    /** The text between start and end (both inclusive); the middle argument is the end's offset. */
    public static String slice(int end, int offset, String text, int start) {
        return text.subSequence(start, end + offset).toString();
    }

    public static String concat(String first, String middle, String last) {
        return first + middle + last;
    }
}
