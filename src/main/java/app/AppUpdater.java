package app;

import activityresult.ActivityResultLauncher;

/**
 * Holds what the in-app update check of MainActivity needs: the activity, the update manager, the
 * install-state listener it registered and the launcher the update flow is started with.
 */
public final class AppUpdater {
    /**
     * The fields are untyped; callers cast updateManager to AppUpdateManager before use.
     */
    public Object activity;
    public Object updateManager;
    public Object stateListener;
    public ActivityResultLauncher launcher;
}
