// Stand-in for kotlinx.coroutines' CancellableContinuation (resume with a value).
package coroutines;

public interface ResumableTask extends Resumable {
    void resume(Object value);
}
