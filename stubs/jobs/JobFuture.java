// Stand-in for WorkManager's JobListenableFuture (future: the future it completes).
package jobs;

import futures.SettableResult;

public class JobFuture {
    public SettableResult future;
}
