// Stand-in for Play In-App Update's AppUpdateManager: there is no Play Store to ask, so update info
// answers "no update available" unless a test sets an available update with setAvailableUpdate;
// listeners are kept in its registry.
package appupdate;

import android.app.PendingIntent;
import android.content.Context;
import android.util.Log;

import activityresult.ActivityResultLauncher;

import com.google.android.gms.tasks.Task;

import installstate.InstallStateListener;

public final class AppUpdateManager {
    public final Context context;
    public final InstallStateRegistry registry = new InstallStateRegistry();
    public boolean updateCompleted;
    private static PendingIntent availableUpdate;

    public AppUpdateManager(Context context) {
        this.context = context;
    }

    /** A test's own answer: the Play Store intent of an available update, or null for none. */
    public static void setAvailableUpdate(PendingIntent updateIntent) {
        availableUpdate = updateIntent;
    }

    public Task<AppUpdateInfo> requestUpdateInfo() {
        if (availableUpdate != null) {
            return Task.forResult(new AppUpdateInfo(AppUpdateInfo.UPDATE_AVAILABLE, availableUpdate));
        }
        return Task.forResult(new AppUpdateInfo(AppUpdateInfo.UPDATE_NOT_AVAILABLE, null));
    }

    /** Starts the update flow of an available update through the launcher; false when there is none. */
    public boolean startUpdateFlowForResult(AppUpdateInfo info, ActivityResultLauncher launcher, int updateType) {
        if (info.updateAvailability != AppUpdateInfo.UPDATE_AVAILABLE || !info.isUpdateTypeAllowed(updateType)) {
            return false;
        }
        launcher.launch(info.updateIntent.getIntentSender());
        return true;
    }

    public Task<Void> completeUpdate() {
        // Only records the call; Play's completeUpdate installs the update and restarts the app.
        Log.i("AppUpdateManager", "completeUpdate");
        updateCompleted = true;
        return Task.forResult(null);
    }

    public void registerListener(InstallStateListener listener) {
        synchronized (registry) {
            registry.logger.log("registerListener");
            registry.listeners.add(listener);
            registry.updateRegistration();
        }
    }

    public void unregisterListener(InstallStateListener listener) {
        synchronized (registry) {
            registry.logger.log("unregisterListener");
            registry.listeners.remove(listener);
            registry.updateRegistration();
        }
    }
}
