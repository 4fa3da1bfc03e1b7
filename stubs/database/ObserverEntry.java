// Stand-in for Room's InvalidationTracker.ObserverWrapper: an observer with the tables it watches;
// notifyByTableNames tells the observer which of those tables changed.
package database;

import java.util.LinkedHashSet;
import java.util.Set;

public class ObserverEntry {
    public TableObserver observer;
    public String[] tableNames = new String[0];

    public void notifyByTableNames(String[] tables) {
        Set<String> invalidated = new LinkedHashSet<>();
        for (String table : tables) {
            for (String watched : tableNames) {
                if (watched.equalsIgnoreCase(table)) {
                    invalidated.add(watched);
                }
            }
        }
        if (!invalidated.isEmpty()) {
            observer.onInvalidated(invalidated);
        }
    }
}
