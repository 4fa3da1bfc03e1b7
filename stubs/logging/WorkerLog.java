// Stand-in for WorkManager's logger tag of ConstraintTrackingWorker.
package logging;

public final class WorkerLog {
    public static final String TAG = "WM-ConstraintTrkngWrkr";

    private WorkerLog() {
    }
}
