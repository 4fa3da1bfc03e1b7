// Stand-in for Firebase data-transport's SynchronizationException.
package E1;

public class DatabaseTimeoutException extends RuntimeException {
    public DatabaseTimeoutException(String message, Throwable cause) {
        super(message, cause);
    }
}
