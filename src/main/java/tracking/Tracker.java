package tracking;

/**
 * Told when an app-open ad has finished showing; nothing waits for it here.
 */
public final class Tracker {
    /**
     * The body is empty, so calling this has no effect.
     */
    public final void onShowAdComplete() {
    }
}
