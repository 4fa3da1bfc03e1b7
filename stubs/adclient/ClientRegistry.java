// Stand-in for Google Mobile Ads' internal client registry that holds the client API factory.
package adclient;

import android.support.v4.media.b_2;

public final class ClientRegistry {
    public static final ClientRegistry instance = new ClientRegistry();

    public final b_2 clientFactory = new b_2();
}
