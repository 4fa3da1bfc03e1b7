package app.proto;

import com.google.firebase.encoders.ConfigurableEncoder;
import helpers.LogWrapper;
import com.google.firebase.encoders.EncoderContext;
import com.google.android.gms.internal.ads.Bu;
import com.google.firebase.encoders.FieldDescriptors;

/**
 * Encoder whose static block registers seven field descriptors, numbered 1 to 7 in order.
 */
public final class SevenStepEncoder implements ConfigurableEncoder {
    public static final SevenStepEncoder instance = new SevenStepEncoder();

    static {
        // Each descriptor seeds the next builder. Inserting or removing a step shifts every number
        // after it.
        Bu bu = new Bu(15);
        bu.z = 1;
        Bu bu2 = FieldDescriptors.nextBuilder(FieldDescriptors.withProperty(MessageAdapter.class, bu.u()), 15);
        bu2.z = 2;
        Bu bu3 = FieldDescriptors.nextBuilder(FieldDescriptors.withProperty(MessageAdapter.class, bu2.u()), 15);
        bu3.z = 3;
        Bu bu4 = FieldDescriptors.nextBuilder(FieldDescriptors.withProperty(MessageAdapter.class, bu3.u()), 15);
        bu4.z = 4;
        Bu bu5 = FieldDescriptors.nextBuilder(FieldDescriptors.withProperty(MessageAdapter.class, bu4.u()), 15);
        bu5.z = 5;
        Bu bu6 = FieldDescriptors.nextBuilder(FieldDescriptors.withProperty(MessageAdapter.class, bu5.u()), 15);
        bu6.z = 6;
        Bu bu7 = FieldDescriptors.nextBuilder(FieldDescriptors.withProperty(MessageAdapter.class, bu6.u()), 15);
        bu7.z = 7;
        FieldDescriptors.finish(FieldDescriptors.withProperty(MessageAdapter.class, bu7.u()));
    }

    @Override // ConfigurableEncoder
    public final void encode(Object obj, Object encoderContext) {
        LogWrapper.log(obj);
        EncoderContext context = (EncoderContext) encoderContext;
        // Always throws a NullPointerException.
        throw null;
    }
}
