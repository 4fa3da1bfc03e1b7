// Stand-in for FIAM's TriggeredInAppMessage (getMessage: the in-app message with its type).
package inappmessaging;

public interface MessageWrapper {
    Message getMessage();

    interface Message {
        Object getType();
    }
}
