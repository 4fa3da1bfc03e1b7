// Stand-in for a FIAM in-app event (type only).
package b4;

public interface InAppEvent {
}
