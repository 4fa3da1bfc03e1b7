/*
 * A shared encoder instance plus a class initializer that registers ten MessageAdapter field
 * descriptors, tags 1 through 10. Each step builds the current descriptor, wraps it with
 * withProperty and asks nextBuilder for the next builder.
 */
package app.proto;

import com.google.firebase.encoders.ConfigurableEncoder;
import helpers.LogWrapper;
import com.google.firebase.encoders.EncoderContext;
import com.google.android.gms.internal.ads.Bu;
import com.google.firebase.encoders.FieldDescriptors;

public final class TenStepEncoder implements ConfigurableEncoder {
    /**
     * Created before the static block, because static initializers run in the order they appear.
     */
    public static final TenStepEncoder instance = new TenStepEncoder();

    static {
        // Every builder receives the same argument 15, and tag must be assigned before that
        // object's build(). The chain ends at the tenth step, whose result goes to finish rather
        // than nextBuilder.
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
        Bu bu8 = FieldDescriptors.nextBuilder(FieldDescriptors.withProperty(MessageAdapter.class, bu7.build()), 15);
        bu8.tag = 8;
        Bu bu9 = FieldDescriptors.nextBuilder(FieldDescriptors.withProperty(MessageAdapter.class, bu8.build()), 15);
        bu9.tag = 9;
        Bu bu10 = FieldDescriptors.nextBuilder(FieldDescriptors.withProperty(MessageAdapter.class, bu9.build()), 15);
        bu10.tag = 10;
        FieldDescriptors.finish(FieldDescriptors.withProperty(MessageAdapter.class, bu10.build()));
    }

    @Override // ConfigurableEncoder
    public final void encode(Object obj, Object encoderContext) {
        // obj is logged before the context cast, so it reaches the log even if the cast throws
        // ClassCastException.
        LogWrapper.log(obj);
        EncoderContext context = (EncoderContext) encoderContext;
        // Always throws a NullPointerException.
        throw null;
    }
}
