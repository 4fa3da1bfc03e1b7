// Stand-in for Kotlin's createFailure (wraps a throwable as a failed Result value).
package failures;

import results.FailureResult;

public final class Failures {
    private Failures() {
    }

    public static Object create(Throwable exception) {
        return new FailureResult(exception);
    }
}
