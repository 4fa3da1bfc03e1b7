// Stand-in for Google Mobile Ads' internal background executor.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class Je {
    public static final Executor b = Executors.newCachedThreadPool();
}
