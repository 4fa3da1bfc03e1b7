/*
 * A shared encoder instance whose class initializer registers five MessageAdapter field
 * descriptors, tags 1 through 5. Each step's built value feeds FieldDescriptors.nextBuilder to
 * produce the next builder. encode logs its input and casts the context.
 */
package app.proto;

import com.google.firebase.encoders.ConfigurableEncoder;
import helpers.LogWrapper;
import com.google.firebase.encoders.EncoderContext;
import com.google.android.gms.internal.ads.Bu;
import com.google.firebase.encoders.FieldDescriptors;

public final class FiveStepEncoder implements ConfigurableEncoder {
    /**
     * Built before the static block runs, because static initializers execute in textual order.
     */
    public static final FiveStepEncoder instance = new FiveStepEncoder();

    static {
        Bu bu = new Bu(15);
        // Each tag is set before build() on the same object, and the last step goes to finish
        // instead of nextBuilder.
        bu.tag = 1;
        Bu bu2 = FieldDescriptors.nextBuilder(FieldDescriptors.withProperty(MessageAdapter.class, bu.build()), 15);
        bu2.tag = 2;
        Bu bu3 = FieldDescriptors.nextBuilder(FieldDescriptors.withProperty(MessageAdapter.class, bu2.build()), 15);
        bu3.tag = 3;
        Bu bu4 = FieldDescriptors.nextBuilder(FieldDescriptors.withProperty(MessageAdapter.class, bu3.build()), 15);
        bu4.tag = 4;
        Bu bu5 = FieldDescriptors.nextBuilder(FieldDescriptors.withProperty(MessageAdapter.class, bu4.build()), 15);
        bu5.tag = 5;
        FieldDescriptors.finish(FieldDescriptors.withProperty(MessageAdapter.class, bu5.build()));
    }

    @Override // ConfigurableEncoder
    public final void encode(Object obj, Object encoderContext) {
        LogWrapper.log(obj);
        EncoderContext context = (EncoderContext) encoderContext;
        // Always throws a NullPointerException.
        throw null;
    }
}
