// Stand-in for Firebase components' Deferred.DeferredHandler.
package inject;

public interface ProviderHandler {
    void handle(ValueProvider provider);
}
