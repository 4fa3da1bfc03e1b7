// Stand-in for Google Mobile Ads' AdLoadCallback (shrunk name): g is onAdFailedToLoad, h is
// onAdLoaded.
package com.google.android.gms.ads;

import com.google.android.gms.ads.LoadAdError;

public abstract class AdLoadCallback {
    public abstract void g(LoadAdError error);

    public abstract void h(Object ad);
}
