// Stand-in for Google Mobile Ads' NativeAd (shrunk internal name): a blank ad with a headline.
package com.google.android.gms.internal.ads;

public final class vc {
    private final String headline;

    public vc(String headline) {
        this.headline = headline;
    }

    public String getHeadline() {
        return headline;
    }
}
