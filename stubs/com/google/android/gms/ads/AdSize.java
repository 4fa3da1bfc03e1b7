// Stand-in for Google Mobile Ads' AdSize: getCurrentOrientationAnchoredAdaptiveBannerAdSize is the
// given width by the standard banner height (the leaderboard height from 728 dp on).
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
    public final int width;
    public final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int widthDp) {
        // Fixed heights; Mobile Ads uses the screen height.
        return new AdSize(widthDp, widthDp >= 728 ? 90 : 50);
    }
}
