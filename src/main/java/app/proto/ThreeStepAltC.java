package app.proto;

import com.google.firebase.encoders.ConfigurableEncoder;
import helpers.LogWrapper;
import com.google.firebase.encoders.EncoderContext;
import com.google.android.gms.internal.ads.Bu;
import com.google.firebase.encoders.FieldDescriptors;

/**
 * Encoder whose static block registers three field descriptors, numbered 1 to 3 in order.
 */
public final class ThreeStepAltC implements ConfigurableEncoder {
    public static final ThreeStepAltC instance = new ThreeStepAltC();

    static {
        // Each descriptor feeds the next builder, and finish takes the third one.
        Bu bu = new Bu(15);
        bu.z = 1;
        Bu bu2 = FieldDescriptors.nextBuilder(FieldDescriptors.withProperty(MessageAdapter.class, bu.u()), 15);
        bu2.z = 2;
        Bu bu3 = FieldDescriptors.nextBuilder(FieldDescriptors.withProperty(MessageAdapter.class, bu2.u()), 15);
        bu3.z = 3;
        FieldDescriptors.finish(FieldDescriptors.withProperty(MessageAdapter.class, bu3.u()));
    }

    @Override // ConfigurableEncoder
    public final void encode(Object obj, Object encoderContext) {
        LogWrapper.log(obj);
        EncoderContext context = (EncoderContext) encoderContext;
        // Always throws a NullPointerException.
        throw null;
    }
}
