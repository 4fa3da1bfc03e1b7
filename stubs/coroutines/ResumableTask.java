// Stand-in for kotlinx.coroutines' CancellableContinuation (resume with a value).
package coroutines;

import kotlin.coroutines.Continuation;

public interface ResumableTask extends Continuation {
    void resume(Object value);
}
