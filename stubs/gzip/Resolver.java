// Stand-in for gRPC's GrpcUtil.getTransportFromPickResult. Declarations only.
package gzip;

public final class Resolver {
    private Resolver() {
    }

    public static Result resolve(Object pickResult, boolean waitForReady) {
        // Always throws here, unlike gRPC, which returns the picked transport or null when there
        // is none.
        throw new UnsupportedOperationException();
    }
}
