// Stand-in for Play In-App Update's install-state listener registry. The stand-in has no Play Store
// to report installs, so registration only records whether anyone is listening.
package appupdate;

import android.util.Log;

import installstate.InstallStateListener;

import java.util.LinkedHashSet;
import java.util.Set;

public final class InstallStateRegistry {
    public final Logger logger = new Logger();
    public final Set<InstallStateListener> listeners = new LinkedHashSet<>();
    public boolean registered;

    public synchronized void updateRegistration() {
        registered = !listeners.isEmpty();
    }

    public static final class Logger {
        public void log(String message) {
            Log.i("AppUpdateListenerRegistry", message);
        }
    }
}
