// Stand-in for FIAM's TriggeredInAppMessage (getMessage: the in-app message with its type).
package n4;

public interface MessageWrapper {
    Message getMessage();

    interface Message {
        Object getType();
    }
}
