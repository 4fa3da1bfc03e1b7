// Stand-in for Firebase's DelegatingScheduledExecutorService callable wrapper: holds the task it completes.
package compat;

public class TaskHolder {
    public Object task;
}
