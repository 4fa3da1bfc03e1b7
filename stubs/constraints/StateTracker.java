// Stand-in for WorkManager's ConstraintTracker.
package constraints;

public class StateTracker {
    public Object currentState;
}
