// Stand-in for RxJava's ObjectHelper.requireNonNull.
package io.reactivex.internal.functions;

public final class Preconditions {
    private Preconditions() {
    }

    public static Object checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
