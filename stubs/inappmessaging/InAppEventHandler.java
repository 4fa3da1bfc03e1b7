// Stand-in for a FIAM listener called on an impression.
package inappmessaging;

import inappmessaging.InAppEvent;

public interface InAppEventHandler {
    void onImpression(InAppEvent event);
}
