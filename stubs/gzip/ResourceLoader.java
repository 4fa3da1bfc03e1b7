// Stand-in for gRPC's ManagedChannelImpl as its transport provider uses it.
package gzip;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public class ResourceLoader {
    public Lookup lookup;
    public AtomicBoolean closed;
    public Result emptyResult;
    public Executor executor;
}
