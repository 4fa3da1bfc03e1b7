// Stand-in for a Room-internal database callback type (declaration only).
package persistence;

public interface DatabaseCallback {
}
