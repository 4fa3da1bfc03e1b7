// Stand-in for Play In-App Update's AppUpdateManagerFactory holder of the process-wide component.
package appupdate;

public final class SdkHolder {
    public static AppUpdateComponent component;

    private SdkHolder() {
    }
}
