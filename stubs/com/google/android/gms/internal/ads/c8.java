// Stand-in for Google Mobile Ads' internal flag registry: a(context) sets it up, K9 is the flag for
// loading app-open ads in the background, and a(flag) reads a flag (every flag is off here).
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class c8 {
    public static final Object K9 = new Object();

    public static void a(Context context) {
    }

    public Object a(Object flag) {
        return Boolean.FALSE;
    }
}
