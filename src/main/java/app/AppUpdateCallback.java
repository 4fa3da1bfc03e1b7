package app;

import appupdate.AppUpdateInfo;
import appupdate.AppUpdateManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Gets the update info; only when an update is available does it start the flexible update flow
 * through the updater's launcher.
 */
public final class AppUpdateCallback implements Function1<Object, Unit> {
    // AppUpdateType.FLEXIBLE: the update downloads in the background (see AppUpdateStateListener).
    private static final int FLEXIBLE = 0;

    public final AppUpdater updater;
    /**
     * kind is kept, but invoke never reads it.
     */
    public final int kind;

    public AppUpdateCallback(AppUpdater updater, int kind) {
        this.updater = updater;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Object result) {
        AppUpdateInfo info = (AppUpdateInfo) result;
        // Both must hold; with no update, or no flexible type allowed, nothing starts and Unit is
        // returned.
        if (info.updateAvailability == AppUpdateInfo.UPDATE_AVAILABLE && info.isUpdateTypeAllowed(FLEXIBLE)) {
            ((AppUpdateManager) updater.updateManager).startUpdateFlowForResult(info, updater.launcher, FLEXIBLE);
        }
        return Unit.INSTANCE;
    }
}
