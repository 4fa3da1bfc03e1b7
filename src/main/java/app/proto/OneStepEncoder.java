/*
 * Keeps one shared encoder instance and registers a single MessageAdapter descriptor, tag 1, when
 * the class loads; no nextBuilder step follows.
 */
package app.proto;

import com.google.firebase.encoders.ConfigurableEncoder;
import helpers.LogWrapper;
import com.google.firebase.encoders.EncoderContext;
import com.google.android.gms.internal.ads.Bu;
import com.google.firebase.encoders.FieldDescriptors;

public final class OneStepEncoder implements ConfigurableEncoder {
    public static final OneStepEncoder instance = new OneStepEncoder();

    static {
        Bu bu = new Bu(15);
        bu.tag = 1;
        FieldDescriptors.finish(FieldDescriptors.withProperty(MessageAdapter.class, bu.build()));
    }

    @Override // ConfigurableEncoder
    public final void encode(Object obj, Object encoderContext) {
        // The input is logged before the context is cast, so logging happens even if the cast
        // throws.
        LogWrapper.log(obj);
        EncoderContext context = (EncoderContext) encoderContext;
        // Always throws a NullPointerException.
        throw null;
    }
}
