// Stand-in for Google Mobile Ads' internal task that creates the native ad loader builder
// (AdLoader.Builder's constructor inlined).
package adclient;

import android.content.Context;
import android.support.v4.media.b_2;

import com.google.android.gms.internal.ads.vb;

public final class AdLoaderBuilderTask {
    public final String adUnitId;

    public AdLoaderBuilderTask(b_2 clientFactory, Context context, String adUnitId, vb adapter) {
        this.adUnitId = adUnitId;
    }

    public Object run(Context context, boolean remote) {
        return new AdLoaderBuilder(adUnitId);
    }
}
