// Stand-in for the serial executors of WorkManager (SerialExecutorImpl) and Room (TransactionExecutor): scheduleNext runs the next queued task.
package compat;

public interface SerialExecutor {
    void scheduleNext();
}
