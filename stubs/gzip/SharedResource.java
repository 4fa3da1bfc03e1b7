// Stand-in for a library-internal ref-counted resource (library not identified). Declarations only.
package gzip;

import java.util.concurrent.atomic.AtomicInteger;

public class SharedResource {
    public final AtomicInteger refCount = new AtomicInteger();

    public static void destroy(SharedResource resource) {
    }
}
