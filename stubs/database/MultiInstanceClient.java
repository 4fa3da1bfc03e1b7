// Stand-in for Room's MultiInstanceInvalidationClient.
package database;

public class MultiInstanceClient {
    public TableTracker tracker;
}
