// Stand-in for Google Mobile Ads' internal wrapper around the native-ad-loaded listener; a hands
// the loaded ad on.
package com.google.android.gms.internal.ads;

import W1.b_2;

public final class U9 {
    public final int kind;
    public final b_2 listener;

    public U9(int kind, b_2 listener) {
        this.kind = kind;
        this.listener = listener;
    }

    public void a(vc nativeAd) {
        listener.g(nativeAd);
    }
}
