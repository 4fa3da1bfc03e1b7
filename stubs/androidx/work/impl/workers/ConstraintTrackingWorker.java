// Stand-in for WorkManager's ConstraintTrackingWorker.
package androidx.work.impl.workers;

import futures.SettableResult;

/**
 * Unlike WorkManager's class, this stub extends no worker and does nothing.
 */
public abstract class ConstraintTrackingWorker {
    public Object lock;
    public boolean areConstraintsUnmet;
    public SettableResult future;
}
