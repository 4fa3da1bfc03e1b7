// Stand-in for Play In-App Update's lazy AppUpdateManager provider: creates the manager once.
package appupdate;

import appupdate.AppUpdateManager;
import support.ContextProvider;

public final class AppUpdateManagerProvider {
    private final ContextProvider contextProvider;
    private AppUpdateManager manager;

    public AppUpdateManagerProvider(ContextProvider contextProvider) {
        this.contextProvider = contextProvider;
    }

    public synchronized Object get() {
        if (manager == null) {
            manager = new AppUpdateManager(contextProvider.context);
        }
        return manager;
    }
}
