// Stand-in for Play In-App Update's AppUpdateManagerFactory holder of the process-wide component.
package appupdate;

import widget.MobileAdsSdk;

public final class SdkHolder {
    public static MobileAdsSdk component;

    private SdkHolder() {
    }
}
