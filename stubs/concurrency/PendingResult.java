// Stand-in for Firebase's DelegatingScheduledFuture completer (set / setException).
package concurrency;

public interface PendingResult {
    boolean set(Object value);

    boolean setException(Throwable failure);
}
