// Stand-in for a merged Google internal class with two roles: the UMP SDK's FormError (with its
// message) and firebase-encoders' AtProtobuf builder for the ML Kit encoders (Bu(kind), its tag,
// and build). The encoders are never run, so build() only returns the builder.
package com.google.android.gms.internal.ads;

public final class Bu {
    public final int kind;
    public Object message;
    public int tag;

    public Bu(int kind) {
        this.kind = kind;
    }

    public Object build() {
        return this;
    }
}
