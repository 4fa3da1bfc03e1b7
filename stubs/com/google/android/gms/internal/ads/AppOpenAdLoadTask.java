// Stand-in for Google Mobile Ads' internal background task that loads an app-open ad (the same load
// as AppOpenAdLoader, run from the background executor).
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.AdLoadCallback;
import android.app.Activity;

import ads.AdRequest;

public final class AppOpenAdLoadTask implements Runnable {
    public final Activity activity;
    public final String adUnitId;
    public final AdRequest request;
    public final AdLoadCallback loadCallback;

    public AppOpenAdLoadTask(Activity activity, String adUnitId, AdRequest request, AdLoadCallback loadCallback, int kind, int flags) {
        this.activity = activity;
        this.adUnitId = adUnitId;
        this.request = request;
        this.loadCallback = loadCallback;
    }

    @Override
    public void run() {
        new AppOpenAdLoader(activity, adUnitId, request.networkExtras, 3, loadCallback).load();
    }
}
