package app;

import android.util.Log;

import appupdate.AppUpdateManager;
import installstate.InstallState;
import installstate.InstallStateListener;

/**
 * Follows the install state of a flexible update; once it is downloaded, the update is completed
 * (installed and the app restarted).
 */
public final class AppUpdateStateListener implements InstallStateListener {
    public final AppUpdater updater;

    public AppUpdateStateListener(AppUpdater updater) {
        this.updater = updater;
    }

    @Override
    public final void onStateUpdate(InstallState state) {
        Log.d("App Update Status", "onStateUpdate: " + state.installStatus);
        // Every status is logged; only DOWNLOADED leads to an action.
        if (state.installStatus == InstallState.DOWNLOADED) {
            AppUpdateManager manager = (AppUpdateManager) updater.updateManager;
            // Without a manager, the downloaded update is left pending.
            if (manager != null) {
                manager.completeUpdate();
            }
        }
    }
}
