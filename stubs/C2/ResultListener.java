// Stand-in for Play services Tasks' OnSuccessListener: called with a task's result when it succeeds.
package C2;

public interface ResultListener {
    void onResult(Object result);
}
