// Stand-in for Play In-App Update's app-update component (the shrunk build gave it this name): it
// holds the provider of the AppUpdateManager.
package widget;

public final class MobileAdsSdk {
    public final Object managerProvider;

    public MobileAdsSdk(Object managerProvider) {
        this.managerProvider = managerProvider;
    }
}
