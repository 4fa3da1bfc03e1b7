// Stand-in for Google Mobile Ads' MobileAds: initialize starts the (local) ads service once, so
// request configurations set afterwards reach it.
package com.google.android.gms.ads;

import android.content.Context;

import adsclient.MobileAdsService;
import adsclient.MobileAdsSettings;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context) {
        MobileAdsSettings settings = MobileAdsSettings.getInstance();
        synchronized (settings.lock) {
            if (settings.service == null) {
                settings.service = new MobileAdsService();
            }
        }
    }
}
