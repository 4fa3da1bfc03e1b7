// Stand-in for Firebase data-transport's TransportContext.Builder.
package com.google.android.datatransport.runtime;

public abstract class EventBuilder {
    /**
     * Unlike the library's builder, which takes extras through setExtras, this stub exposes them
     * as a field.
     */
    public byte[] extras;

    public abstract EventBuilder setBackendName(String name);

    public abstract EventBuilder setPriority(Object priority);

    public abstract Object build();
}
