package app.ads;

import kotlin.jvm.internal.Intrinsics;
public final class ChatMessage {
    public final String content;
    public final boolean fromUser;

    /**
     * content must be non-null; fromUser picks the row layout in ChatMessageAdapter.
     */
    public ChatMessage(String content, boolean fromUser) {
        Intrinsics.checkNotNullParameter(content, "content");
        this.content = content;
        this.fromUser = fromUser;
    }
}
