// Stand-in for Kotlin's Result.Failure.
package results;

public final class FailureResult {
    public final Throwable exception;

    public FailureResult(Throwable exception) {
        this.exception = exception;
    }
}
