// Stand-in for Room's InvalidationTracker.ObserverWrapper.
package database;

public class ObserverEntry {
}
