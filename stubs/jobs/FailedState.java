// Stand-in for kotlinx.coroutines' CompletedExceptionally.
package jobs;

public class FailedState {
    public Throwable cause;
}
