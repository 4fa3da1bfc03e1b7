// Stand-in for Guava's ListenableFuture.
package concurrent;

import java.util.concurrent.Future;

public interface ObservableFuture extends Future {
}
