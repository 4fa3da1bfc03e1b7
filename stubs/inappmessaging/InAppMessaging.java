// Stand-in for Firebase In-App Messaging's FirebaseInAppMessaging: it keeps what it is given
// (initialize turns automatic data collection on) and shows no messages.
package inappmessaging;

public final class InAppMessaging {
    private static final InAppMessaging INSTANCE = new InAppMessaging();

    public boolean initialized;
    public boolean messagesSuppressed;

    public static InAppMessaging getInstance() {
        return INSTANCE;
    }

    public void initialize() {
        initialized = true;
    }
}
