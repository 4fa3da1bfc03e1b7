// Stand-in for Room's InvalidationTracker.Observer.
package database;

import java.util.Set;

public abstract class TableObserver {
    public abstract void onInvalidated(Set<String> tables);
}
