// Stand-in for WorkManager's WorkLauncher.
package work;

public interface WorkLauncher {
    void stopWork(WorkToken token, int stopReason);
}
