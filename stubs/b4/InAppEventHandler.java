// Stand-in for a FIAM listener called on an impression.
package b4;

public interface InAppEventHandler {
    void onImpression(InAppEvent event);
}
