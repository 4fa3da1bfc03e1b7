// Stand-in for Play In-App Update's AppUpdateInfo: whether an update is available, and the Play
// Store's intent for it when one is.
package appupdate;

import android.app.PendingIntent;

public final class AppUpdateInfo {
    public static final int UPDATE_NOT_AVAILABLE = 1;
    public static final int UPDATE_AVAILABLE = 2;

    public final int updateAvailability;
    public final PendingIntent updateIntent;

    public AppUpdateInfo(int updateAvailability, PendingIntent updateIntent) {
        this.updateAvailability = updateAvailability;
        this.updateIntent = updateIntent;
    }

    public boolean isUpdateTypeAllowed(int updateType) {
        // updateType is ignored here, unlike Play's.
        return updateIntent != null;
    }
}
