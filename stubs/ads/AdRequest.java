// Stand-in for Google Mobile Ads' AdRequest; field a is the request data the loaders get (here the
// network extras).
package ads;

import android.os.Bundle;

public final class AdRequest {
    public final Bundle a;

    public AdRequest(AdRequestBuilder builder) {
        this.a = new Bundle(builder.networkExtras);
    }
}
