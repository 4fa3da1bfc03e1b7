// Stand-in for the lock object of the consent manager's singleton (a Kotlin companion's monitor).
package sync;

public final class ConsentLock {
}
