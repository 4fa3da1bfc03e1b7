// Stand-in for Google Mobile Ads' internal copy of ExoPlayer's asynchronous MediaCodec input
// enqueuer. Declaration only: no screen reaches it.
package com.google.android.gms.internal.ads;

import android.media.MediaCodec;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicReference;

public final class AsyncCodecInputEnqueuer {
    public static final ArrayDeque E = new ArrayDeque();
    public static final Object F = new Object();

    public MediaCodec y;
    public final AtomicReference B = new AtomicReference();
    public final Condition C = new Condition();

    public static final class Condition {
        public void i() {
        }
    }
}
