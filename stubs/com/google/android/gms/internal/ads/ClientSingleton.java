// Stand-in for Google Mobile Ads' internal client singleton (shrunk name): d is the instance, c its
// flag reader.
package com.google.android.gms.internal.ads;

import com.google.android.gms.internal.ads.c8;

public final class ClientSingleton {
    public static final ClientSingleton d = new ClientSingleton();

    public final c8 c = new c8();
}
