// Stand-in for Google Mobile Ads' internal client-side flag d (background app-open loading); j()
// reads it (off here, so the loader runs directly).
package com.google.android.gms.internal.ads;

public final class C8 {
    public static final C8 d = new C8();

    public Object j() {
        return Boolean.FALSE;
    }
}
