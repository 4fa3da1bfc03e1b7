// Stand-in for Google Mobile Ads' internal flag registry: initialize sets it up,
// BACKGROUND_APP_OPEN_LOADING is the flag for loading app-open ads in the background, and read
// reads a flag (every flag is off here).
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class FlagRegistry {
    public static final Object BACKGROUND_APP_OPEN_LOADING = new Object();

    public static void initialize(Context context) {
    }

    public Object read(Object flag) {
        return Boolean.FALSE;
    }
}
