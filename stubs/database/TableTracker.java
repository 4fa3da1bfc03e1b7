// Stand-in for Room's InvalidationTracker (observers: the observer map, also its lock).
package database;

public class TableTracker {
    public Iterable observers;
}
