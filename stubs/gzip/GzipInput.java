// Stand-in for gRPC's GzipInflatingBuffer state that its header reader works on.
package gzip;

import java.util.zip.CRC32;

public class GzipInput {
    public int limit;
    public int pos;
    public byte[] buffer;
    public CRC32 crc;
    public long totalRead;
    public Source source;
}
