// Stand-in for Google Mobile Ads' internal client singleton: instance, and its flag reader flags.
package com.google.android.gms.internal.ads;

public final class ClientSingleton {
    public static final ClientSingleton instance = new ClientSingleton();

    public final FlagRegistry flags = new FlagRegistry();
}
