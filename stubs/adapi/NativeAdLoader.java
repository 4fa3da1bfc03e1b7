// Stand-in for Google Mobile Ads' AdLoader: loadAd hands the request to the loader it was built
// with (the fallback loader loads nothing).
package adapi;

import android.content.Context;

import adclient.AdLoaderBuilder;
import ads.AdRequest;

public final class NativeAdLoader {
    public final Object loader;

    public NativeAdLoader(Context context, Object loader) {
        this.loader = loader;
    }

    public void loadAd(AdRequest request) {
        if (loader instanceof AdLoaderBuilder) {
            ((AdLoaderBuilder) loader).loadAd(request);
        }
    }
}
