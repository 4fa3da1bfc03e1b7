/*
 * A single shared encoder whose class initializer registers seven MessageAdapter field
 * descriptors, tags 1 through 7. It chains each built descriptor through
 * FieldDescriptors.nextBuilder into the next builder and closes with finish.
 */
package app.proto;

import com.google.firebase.encoders.ConfigurableEncoder;
import helpers.LogWrapper;
import com.google.firebase.encoders.EncoderContext;
import com.google.android.gms.internal.ads.Bu;
import com.google.firebase.encoders.FieldDescriptors;

public final class SevenStepEncoder implements ConfigurableEncoder {
    /**
     * Initialized ahead of the static block below, because Java runs static initializers in
     * textual order.
     */
    public static final SevenStepEncoder instance = new SevenStepEncoder();

    static {
        // Each step sets tag on the current object before build(). Adding a field means one more
        // nextBuilder step with the next tag, and the final build goes to finish.
        Bu bu = new Bu(15);
        bu.tag = 1;
        Bu bu2 = FieldDescriptors.nextBuilder(FieldDescriptors.withProperty(MessageAdapter.class, bu.build()), 15);
        bu2.tag = 2;
        Bu bu3 = FieldDescriptors.nextBuilder(FieldDescriptors.withProperty(MessageAdapter.class, bu2.build()), 15);
        bu3.tag = 3;
        Bu bu4 = FieldDescriptors.nextBuilder(FieldDescriptors.withProperty(MessageAdapter.class, bu3.build()), 15);
        bu4.tag = 4;
        Bu bu5 = FieldDescriptors.nextBuilder(FieldDescriptors.withProperty(MessageAdapter.class, bu4.build()), 15);
        bu5.tag = 5;
        Bu bu6 = FieldDescriptors.nextBuilder(FieldDescriptors.withProperty(MessageAdapter.class, bu5.build()), 15);
        bu6.tag = 6;
        Bu bu7 = FieldDescriptors.nextBuilder(FieldDescriptors.withProperty(MessageAdapter.class, bu6.build()), 15);
        bu7.tag = 7;
        FieldDescriptors.finish(FieldDescriptors.withProperty(MessageAdapter.class, bu7.build()));
    }

    @Override // ConfigurableEncoder
    public final void encode(Object obj, Object encoderContext) {
        LogWrapper.log(obj);
        EncoderContext context = (EncoderContext) encoderContext;
        // Always throws a NullPointerException.
        throw null;
    }
}
