// Stand-in for Google Mobile Ads' AdRequest.Builder: keeps the network extras it is given.
package ads;

import android.os.Bundle;

public final class AdRequestBuilder {
    public final Bundle networkExtras = new Bundle();

    public AdRequestBuilder addNetworkExtras(Bundle extras) {
        networkExtras.putAll(extras);
        return this;
    }
}
