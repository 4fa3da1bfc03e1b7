// Stand-in for Google Mobile Ads' AppOpenAd (its internal implementation): the loaded ad keeps its
// full-screen content callback in callbackHolder; show reports shown, then dismissed, on the main
// thread.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import adapi.FullScreenCallback;

public final class AppOpenAd {
    public final String adUnitId;
    public final CallbackHolder callbackHolder = new CallbackHolder();

    public AppOpenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void show(Activity activity) {
        Handler handler = new Handler(Looper.getMainLooper());
        // Nothing is drawn; dismissal follows at once, unlike Mobile Ads.
        handler.post(() -> {
            FullScreenCallback callback = callbackHolder.fullScreenContentCallback;
            if (callback != null) {
                callback.onShown();
            }
        });
        handler.post(() -> {
            FullScreenCallback callback = callbackHolder.fullScreenContentCallback;
            if (callback != null) {
                callback.onDismissed();
            }
        });
    }

    public static final class CallbackHolder {
        public FullScreenCallback fullScreenContentCallback;
    }
}
