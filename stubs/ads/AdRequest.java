// Stand-in for Google Mobile Ads' AdRequest: the network extras the loaders get.
package ads;

import android.os.Bundle;

public final class AdRequest {
    public final Bundle networkExtras;

    public AdRequest(AdRequestBuilder builder) {
        this.networkExtras = new Bundle(builder.networkExtras);
    }
}
