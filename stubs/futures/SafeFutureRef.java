// Stand-in for concurrent-futures' CallbackToFutureAdapter.SafeFuture.
package futures;

public class SafeFutureRef {
    public SettableResult delegate;
}
