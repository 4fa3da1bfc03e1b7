// Stand-in for Google Mobile Ads' internal copy of ExoPlayer's asynchronous MediaCodec input
// enqueuer. Declaration only: no screen reaches it.
package com.google.android.gms.internal.ads;

import android.media.MediaCodec;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicReference;

public final class AsyncCodecInputEnqueuer {
    public static final ArrayDeque MESSAGE_PARAMS_INSTANCE_POOL = new ArrayDeque();
    public static final Object QUEUE_SECURE_LOCK = new Object();

    public MediaCodec codec;
    public final AtomicReference pendingRuntimeException = new AtomicReference();
    public final ConditionVariable conditionVariable = new ConditionVariable();

    public static final class ConditionVariable {
        /**
         * Empty; a real ConditionVariable wakes its waiters.
         */
        public void open() {
        }
    }
}
