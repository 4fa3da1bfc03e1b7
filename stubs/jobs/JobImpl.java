// Stand-in for kotlinx.coroutines' JobSupport (getState: the job's current state).
package jobs;

public abstract class JobImpl implements JobHandle {
    public abstract Object getState();
}
