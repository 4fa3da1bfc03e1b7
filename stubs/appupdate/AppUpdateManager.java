// Stand-in for Play In-App Update's AppUpdateManager: there is no Play Store to ask, so update info
// always answers "no update available"; listeners are kept in its registry.
package appupdate;

import android.content.Context;
import android.util.Log;

import activityresult.SpeechLauncher;

import com.google.android.gms.tasks.Task;

import installstate.InstallStateListener;

public final class AppUpdateManager {
    public final Context context;
    public final InstallStateRegistry registry = new InstallStateRegistry();
    public boolean updateCompleted;

    public AppUpdateManager(Context context) {
        this.context = context;
    }

    public Task<AppUpdateInfo> requestUpdateInfo() {
        return Task.forResult(new AppUpdateInfo(AppUpdateInfo.UPDATE_NOT_AVAILABLE, null));
    }

    /** Starts the update flow of an available update through the launcher; false when there is none. */
    public boolean startUpdateFlowForResult(AppUpdateInfo info, SpeechLauncher launcher, int updateType) {
        if (info.updateAvailability != AppUpdateInfo.UPDATE_AVAILABLE || !info.isUpdateTypeAllowed(updateType)) {
            return false;
        }
        launcher.launch(info.updateIntent.getIntentSender());
        return true;
    }

    public Task<Void> completeUpdate() {
        Log.i("AppUpdateManager", "completeUpdate");
        updateCompleted = true;
        return Task.forResult(null);
    }

    public void unregisterListener(InstallStateListener listener) {
        synchronized (registry) {
            registry.logger.log("unregisterListener");
            registry.listeners.remove(listener);
            registry.updateRegistration();
        }
    }
}
