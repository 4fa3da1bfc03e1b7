// Stand-in for kotlinx.coroutines' Incomplete (state of a job still running).
package jobs;

public interface PendingState {
}
