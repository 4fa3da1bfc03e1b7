// Stand-in for Google Mobile Ads' NativeAd: a blank ad with a headline.
package com.google.android.gms.ads.nativead;

public final class NativeAd {
    private final String headline;

    public NativeAd(String headline) {
        this.headline = headline;
    }

    public String getHeadline() {
        return headline;
    }
}
