// Stand-in for Google Mobile Ads' internal copy of ExoPlayer's pooled MediaCodec input request
// (index, size, crypto info, presentation time, flags). Declaration only.
package com.google.android.gms.internal.ads;

import android.media.MediaCodec;

public final class CodecInputRequest {
    public int index;
    public int size;
    public MediaCodec.CryptoInfo cryptoInfo;
    public long presentationTimeUs;
    public int flags;
}
