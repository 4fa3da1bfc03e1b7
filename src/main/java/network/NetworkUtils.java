/*
 * Gives a true or false connectivity check from the ConnectivityManager's active network.
 */
package network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Asks the ConnectivityManager whether the device has a connected network.
 */
public final class NetworkUtils {

    /**
     * The private constructor keeps this a static-only holder.
     */
    private NetworkUtils() {
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        // The result is true only when an active network exists and is connected; a missing
        // service or no active network gives false.
        return activeNetwork != null && activeNetwork.isConnected();
    }
}
