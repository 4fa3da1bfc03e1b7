// Stand-in for kotlinx.coroutines' IncompleteStateBox.
package jobs;

public class WrappedPendingState {
    public PendingState state;
}
