// Stand-in for Room's InvalidationTracker.Observer.
package database;

public abstract class TableObserver {
}
