// Stand-in for WorkManager's ConstraintTrackingWorker under its shrunk field names (D lock, E constraints unmet).
package androidx.work.impl.workers;

import futures.SettableResult;

public abstract class ConstraintTrackingWorker {
    public Object D;
    public boolean E;
    public SettableResult future;
}
