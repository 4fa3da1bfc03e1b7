/*
 * Shares one encoder instance. At class load it registers four MessageAdapter field descriptors
 * tagged 1 to 4, each step's built value chained through FieldDescriptors.nextBuilder into the
 * next.
 */
package app.proto;

import com.google.firebase.encoders.ConfigurableEncoder;
import helpers.LogWrapper;
import com.google.firebase.encoders.EncoderContext;
import com.google.android.gms.internal.ads.Bu;
import com.google.firebase.encoders.FieldDescriptors;

public final class FourStepEncoder implements ConfigurableEncoder {
    public static final FourStepEncoder instance = new FourStepEncoder();

    static {
        // The same argument 15 goes to every builder, and the tag goes on before build(); the
        // fourth build feeds finish.
        Bu bu = new Bu(15);
        bu.tag = 1;
        Bu bu2 = FieldDescriptors.nextBuilder(FieldDescriptors.withProperty(MessageAdapter.class, bu.build()), 15);
        bu2.tag = 2;
        Bu bu3 = FieldDescriptors.nextBuilder(FieldDescriptors.withProperty(MessageAdapter.class, bu2.build()), 15);
        bu3.tag = 3;
        Bu bu4 = FieldDescriptors.nextBuilder(FieldDescriptors.withProperty(MessageAdapter.class, bu3.build()), 15);
        bu4.tag = 4;
        FieldDescriptors.finish(FieldDescriptors.withProperty(MessageAdapter.class, bu4.build()));
    }

    @Override // ConfigurableEncoder
    public final void encode(Object obj, Object encoderContext) {
        // Logging precedes the cast, so obj is logged even if the context is not an
        // EncoderContext.
        LogWrapper.log(obj);
        EncoderContext context = (EncoderContext) encoderContext;
        // Always throws a NullPointerException.
        throw null;
    }
}
