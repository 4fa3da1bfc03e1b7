// Stand-in for concurrent-futures' CallbackToFutureAdapter.Completer.
package futures;

public class FutureCompleter {
    public Object tag;
    public SafeFutureRef future;
    public Object cancellationFuture;
    public boolean attempted;
}
