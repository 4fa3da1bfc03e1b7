// Stand-in for Google Mobile Ads' internal client-side flag for background app-open loading; read
// reads it (off here, so the loader runs directly).
package com.google.android.gms.internal.ads;

public final class BackgroundLoadingFlag {
    public static final BackgroundLoadingFlag instance = new BackgroundLoadingFlag();

    public Object read() {
        return Boolean.FALSE;
    }
}
