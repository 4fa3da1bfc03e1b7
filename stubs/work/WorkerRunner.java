// Stand-in for WorkManager's WorkerWrapper (resultFuture: the worker's result).
package work;

import futures.SettableResult;

public class WorkerRunner {
    public SettableResult resultFuture;
}
