// Stand-in for gRPC's LoadBalancer.PickSubchannelArgs with its CallOptions.
package gzip;

public class Request {
    public Settings settings;

    public static class Settings {
        public Boolean cacheable;
    }
}
