package app.proto;

import D3.LogWrapper;
import G3.EncoderContext;
import com.google.android.gms.internal.ads.Bu;
import r0.FieldDescriptors;

/**
 * Encoder whose static block registers two field descriptors, numbered 1 and 2 in order.
 */
public final class TwoStepEncoder implements G3.ConfigurableEncoder {
    public static final TwoStepEncoder instance = new TwoStepEncoder();

    static {
        // The second builder is derived from the first descriptor. Reordering these steps changes
        // which number each descriptor carries.
        Bu bu = new Bu(15);
        bu.z = 1;
        Bu bu2 = FieldDescriptors.nextBuilder(FieldDescriptors.withProperty(MessageAdapter.class, bu.u()), 15);
        bu2.z = 2;
        FieldDescriptors.finish(FieldDescriptors.withProperty(MessageAdapter.class, bu2.u()));
    }

    @Override // G3.ConfigurableEncoder
    public final void encode(Object obj, Object encoderContext) {
        LogWrapper.log(obj);
        EncoderContext context = (EncoderContext) encoderContext;
        // Always throws a NullPointerException.
        throw null;
    }
}
