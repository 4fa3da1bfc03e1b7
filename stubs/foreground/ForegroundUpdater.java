// Stand-in for WorkManager's WorkForegroundRunnable (its future and worker).
package foreground;

import concurrent.ObservableFuture;
import futures.SettableResult;

public class ForegroundUpdater {
    public SettableResult future;
    public Worker worker;

    public abstract static class Worker {
        public abstract ObservableFuture getForegroundInfoAsync();
    }
}
