// Stand-in for Google Mobile Ads' internal background executor.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class BackgroundExecutor {
    public static final Executor executor = Executors.newCachedThreadPool();
}
