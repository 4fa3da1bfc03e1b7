// Stand-in for gRPC's LoadBalancer.SubchannelPicker.
package gzip;

import gzip.Request;

public interface Lookup {
    Object find(Request request);
}
