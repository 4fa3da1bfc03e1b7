// Stand-in for firebase-encoders' FieldDescriptor builder steps (withProperty, the next field's AtProtobuf builder, build). Declarations only.
package com.google.firebase.encoders;

import com.google.android.gms.internal.ads.Bu;

public final class FieldDescriptors {
    private FieldDescriptors() {
    }

    public static FieldDescriptors withProperty(Class type, Object property) {
        throw new UnsupportedOperationException();
    }

    public static Bu nextBuilder(FieldDescriptors descriptor, int kind) {
        throw new UnsupportedOperationException();
    }

    public static void finish(FieldDescriptors descriptor) {
        throw new UnsupportedOperationException();
    }
}
