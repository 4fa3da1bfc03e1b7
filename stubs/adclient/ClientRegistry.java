// Stand-in for Google Mobile Ads' internal client registry that holds the client API factory.
package adclient;

public final class ClientRegistry {
    public static final ClientRegistry instance = new ClientRegistry();

    public final ClientApiFactory clientFactory = new ClientApiFactory();
}
