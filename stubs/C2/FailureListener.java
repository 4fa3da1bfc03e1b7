// Stand-in for Play services Tasks' OnFailureListener: called with a task's exception when it fails.
package C2;

public interface FailureListener {
    void onFailure(Exception exception);
}
