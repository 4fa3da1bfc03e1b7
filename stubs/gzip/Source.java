// Stand-in for gRPC's CompositeReadableBuffer as the gzip reader uses it.
package gzip;

public abstract class Source {
    public int available;

    public abstract void readFully(byte[] dest, int offset, int length);

    public abstract int readUnsignedByte();
}
