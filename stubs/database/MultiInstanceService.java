// Stand-in for Room's MultiInstanceInvalidationService.
package database;

public abstract class MultiInstanceService {
}
