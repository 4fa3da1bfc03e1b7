// Stand-in for Firebase data-transport's TransportContext.builder(). Declarations only.
package x1;

import i.EventBuilder;

public final class EventBuilderFactory {
    private EventBuilderFactory() {
    }

    public static EventBuilder create() {
        throw new UnsupportedOperationException();
    }
}
