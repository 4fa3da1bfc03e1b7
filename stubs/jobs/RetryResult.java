// Stand-in for WorkManager's ListenableWorker.Result.Retry.
package jobs;

public final class RetryResult {
}
