/*
 * A single shared encoder instance. Loading the class registers three MessageAdapter field
 * descriptors with tags 1, 2 and 3, and each built descriptor is passed through
 * FieldDescriptors.nextBuilder to start the next.
 */
package app.proto;

import com.google.firebase.encoders.ConfigurableEncoder;
import helpers.LogWrapper;
import com.google.firebase.encoders.EncoderContext;
import com.google.android.gms.internal.ads.Bu;
import com.google.firebase.encoders.FieldDescriptors;

public final class ThreeStepAltB implements ConfigurableEncoder {
    public static final ThreeStepAltB instance = new ThreeStepAltB();

    static {
        // The tag goes on before build(), and the third build feeds finish to end the chain.
        Bu bu = new Bu(15);
        bu.tag = 1;
        Bu bu2 = FieldDescriptors.nextBuilder(FieldDescriptors.withProperty(MessageAdapter.class, bu.build()), 15);
        bu2.tag = 2;
        Bu bu3 = FieldDescriptors.nextBuilder(FieldDescriptors.withProperty(MessageAdapter.class, bu2.build()), 15);
        bu3.tag = 3;
        FieldDescriptors.finish(FieldDescriptors.withProperty(MessageAdapter.class, bu3.build()));
    }

    @Override // ConfigurableEncoder
    public final void encode(Object obj, Object encoderContext) {
        // Logging comes before the cast, so obj is logged even if the context has the wrong type.
        LogWrapper.log(obj);
        EncoderContext context = (EncoderContext) encoderContext;
        // Always throws a NullPointerException.
        throw null;
    }
}
