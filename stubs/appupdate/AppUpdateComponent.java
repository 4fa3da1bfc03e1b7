// Stand-in for Play In-App Update's app-update component: it holds the provider of the
// AppUpdateManager.
package appupdate;

public final class AppUpdateComponent {
    public final Object managerProvider;

    public AppUpdateComponent(Object managerProvider) {
        this.managerProvider = managerProvider;
    }
}
