/*
 * Implements MessageAdapter as a value object holding a tag and an IntEncoding, with
 * annotation-style equals, hashCode and toString.
 */
package app.proto;

public final class ProtoTagImpl implements MessageAdapter {
    public final int tag;
    public final IntEncoding intEncoding;

    public ProtoTagImpl(int i, IntEncoding intEncoding) {
        this.tag = i;
        this.intEncoding = intEncoding;
    }

    public final Class annotationType() {
        return MessageAdapter.class;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProtoTagImpl)) {
            return false;
        }
        MessageAdapter messageAdapter = (MessageAdapter) obj;
        // Equal only to another ProtoTagImpl with the same tag and encoding; a null intEncoding
        // here throws NullPointerException.
        return this.tag == ((ProtoTagImpl) messageAdapter).tag && this.intEncoding.equals(((ProtoTagImpl) messageAdapter).intEncoding);
    }

    public final int hashCode() {
        return (this.tag ^ 14552422) + (this.intEncoding.hashCode() ^ 2041407134);
    }

    public final String toString() {
        // For tag 3 and SIGNED this yields "...Protobuf(tag=3intEncoding=SIGNED)".
        return "@com.google.firebase.encoders.proto.Protobuf(tag=" + this.tag + "intEncoding=" + this.intEncoding + ")";
    }
}
