// Stand-in for the AbstractFuture family (WorkManager's SettableFuture, concurrent-futures' ResolvableFuture): value holds the outcome.
package futures;

import concurrent.ObservableFuture;

public abstract class SettableResult implements ObservableFuture {
    public volatile Object value;

    public abstract boolean set(Object value);

    public abstract boolean setException(Throwable failure);

    public abstract boolean setFuture(ObservableFuture future);
}
