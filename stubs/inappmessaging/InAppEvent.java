// Stand-in for a FIAM in-app event (type only).
package inappmessaging;

public interface InAppEvent {
}
