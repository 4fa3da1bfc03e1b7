// Stand-in for the shrunk switch map over FIAM's MessageType. Declarations only.
package inappmessaging;

public final class MessageTypeResolver {
    private MessageTypeResolver() {
    }

    public static int resolveType(Object type) {
        throw new UnsupportedOperationException();
    }
}
