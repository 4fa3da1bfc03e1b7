// Stand-in for gRPC's LoadBalancer.SubchannelPicker.
package v2;

import gzip.Request;

public interface Lookup {
    Object find(Request request);
}
