// Stand-in for Firebase data-transport's TransportContext.builder(). Declarations only.
package com.google.android.datatransport.runtime;

import com.google.android.datatransport.runtime.EventBuilder;

public final class EventBuilderFactory {
    private EventBuilderFactory() {
    }

    public static EventBuilder create() {
        // Throws, where the library returns a builder.
        throw new UnsupportedOperationException();
    }
}
