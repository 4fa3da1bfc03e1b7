// Stand-in for Google Mobile Ads' AdLoadCallback.
package com.google.android.gms.ads;

import com.google.android.gms.ads.LoadAdError;

public abstract class AdLoadCallback {
    public abstract void onAdFailedToLoad(LoadAdError error);

    public abstract void onAdLoaded(Object ad);
}
