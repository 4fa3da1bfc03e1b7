// Stand-in for Firebase's DelegatingScheduledFuture.
package executors;

import concurrency.PendingResult;

public abstract class DelegatingTask implements PendingResult {
}
