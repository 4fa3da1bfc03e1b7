// Stand-in for gRPC's ClientTransport.
package gzip;

public interface Result {
}
