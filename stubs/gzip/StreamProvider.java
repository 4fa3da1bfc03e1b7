// Stand-in for gRPC's StreamListener.MessageProducer: hands over the next message stream.
package gzip;

import java.io.InputStream;

public interface StreamProvider {
    InputStream next();
}
