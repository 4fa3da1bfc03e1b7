// Stand-in for Firebase data-transport's SynchronizationException.
package com.google.android.datatransport.runtime.synchronization;

public class DatabaseTimeoutException extends RuntimeException {
    public DatabaseTimeoutException(String message, Throwable cause) {
        super(message, cause);
    }
}
