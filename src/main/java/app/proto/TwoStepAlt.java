/*
 * A shared encoder whose class initializer registers two MessageAdapter field descriptors, tags 1
 * and 2, with the first chained into the second through FieldDescriptors.nextBuilder.
 */
package app.proto;

import com.google.firebase.encoders.ConfigurableEncoder;
import helpers.LogWrapper;
import com.google.firebase.encoders.EncoderContext;
import com.google.android.gms.internal.ads.Bu;
import com.google.firebase.encoders.FieldDescriptors;

public final class TwoStepAlt implements ConfigurableEncoder {
    public static final TwoStepAlt instance = new TwoStepAlt();

    static {
        // The tag is set before build(); the second build goes to finish, ending the chain.
        Bu bu = new Bu(15);
        bu.tag = 1;
        Bu bu2 = FieldDescriptors.nextBuilder(FieldDescriptors.withProperty(MessageAdapter.class, bu.build()), 15);
        bu2.tag = 2;
        FieldDescriptors.finish(FieldDescriptors.withProperty(MessageAdapter.class, bu2.build()));
    }

    @Override // ConfigurableEncoder
    public final void encode(Object obj, Object encoderContext) {
        // Logs obj before the context cast runs.
        LogWrapper.log(obj);
        EncoderContext context = (EncoderContext) encoderContext;
        // Always throws a NullPointerException.
        throw null;
    }
}
