// Stand-in for WorkManager's TimeLimiter (launcher: its WorkLauncher).
package scheduling;

public class WorkTimer {
    public Object launcher;
}
