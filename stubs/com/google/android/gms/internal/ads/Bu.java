// Stand-in for a merged Google internal class with two roles: the UMP SDK's FormError (A is its
// message) and firebase-encoders' AtProtobuf builder for the ML Kit encoders (Bu(kind), z is the
// tag, u() builds). The encoders are never run, so u() only returns the builder.
package com.google.android.gms.internal.ads;

public final class Bu {
    public final int kind;
    public Object A;
    public int z;

    public Bu(int kind) {
        this.kind = kind;
    }

    public Object u() {
        return this;
    }
}
