// Stand-in for gRPC's channel tasks (one merged class, the int picks the task; 4 leaves idle mode). Declarations only.
package gzip;

public final class Task implements Runnable {
    public final int kind;
    public final Object target;

    public Task(int kind, AppSettings target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
    }
}
