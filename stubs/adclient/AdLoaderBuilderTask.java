// Stand-in for Google Mobile Ads' internal task that creates the native ad loader builder
// (AdLoader.Builder's constructor inlined).
package adclient;

import android.content.Context;
import com.google.android.gms.internal.ads.MediationAdapterCreator;

public final class AdLoaderBuilderTask {
    public final String adUnitId;

    public AdLoaderBuilderTask(ClientApiFactory clientFactory, Context context, String adUnitId, MediationAdapterCreator adapter) {
        this.adUnitId = adUnitId;
    }

    public Object run(Context context, boolean remote) {
        return new AdLoaderBuilder(adUnitId);
    }
}
