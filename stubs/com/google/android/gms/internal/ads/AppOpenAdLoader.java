// Stand-in for Google Mobile Ads' internal app-open ad loader: load() loads a blank app-open ad and
// hands it to the load callback on the main thread.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.AdLoadCallback;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public final class AppOpenAdLoader {
    public final String adUnitId;
    public final AdLoadCallback loadCallback;

    public AppOpenAdLoader(Activity activity, String adUnitId, Bundle request, int orientation, AdLoadCallback loadCallback) {
        this.adUnitId = adUnitId;
        this.loadCallback = loadCallback;
    }

    public void load() {
        // Always succeeds; request and activity are ignored.
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(new AppOpenAd(adUnitId)));
    }
}
