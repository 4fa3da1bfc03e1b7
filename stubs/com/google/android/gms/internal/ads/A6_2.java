// Stand-in for Google Mobile Ads' internal app-open ad loader: d() loads a blank app-open ad and
// hands it to the load callback on the main thread.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public final class A6_2 {
    public final String adUnitId;
    public final J1.a_2 loadCallback;

    public A6_2(Activity activity, String adUnitId, Bundle request, int orientation, J1.a_2 loadCallback) {
        this.adUnitId = adUnitId;
        this.loadCallback = loadCallback;
    }

    public void d() {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.h(new AppOpenAd(adUnitId)));
    }
}
