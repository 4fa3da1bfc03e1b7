// Stand-in for Google Mobile Ads' InterstitialAd: load gives a blank ad for every request on the
// main thread; show reports shown, then dismissed.
package interstitial;

import com.google.android.gms.ads.AdLoadCallback;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adapi.FullScreenCallback;
import ads.AdRequest;

public final class InterstitialAd {
    public final String adUnitId;
    public FullScreenCallback callback;

    public InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest request, AdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(new InterstitialAd(adUnitId)));
    }

    public void setFullScreenContentCallback(FullScreenCallback callback) {
        this.callback = callback;
    }

    /**
     * Nothing is displayed and the activity is ignored; dismissed is posted right after shown,
     * where the SDK waits for the user to close the ad.
     */
    public void show(Activity activity) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            if (callback != null) {
                callback.onShown();
            }
        });
        handler.post(() -> {
            if (callback != null) {
                callback.onDismissed();
            }
        });
    }
}
