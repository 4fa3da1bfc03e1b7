// Stand-in for javax.inject/Firebase Provider.
package inject;

public interface ValueProvider {
    Object get();
}
