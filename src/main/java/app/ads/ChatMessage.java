package app.ads;

import runtime.Checks;

public final class ChatMessage {
    public final String content;
    public final boolean fromUser;

    /**
     * content must be non-null; fromUser picks the row layout in MessageList.
     */
    public ChatMessage(String content, boolean fromUser) {
        Checks.checkParameterNotNull(content, "content");
        this.content = content;
        this.fromUser = fromUser;
    }
}
