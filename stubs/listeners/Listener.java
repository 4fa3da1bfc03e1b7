// Stand-in for the listener type that BackPressedCallback's second constructor (mode 9) wraps; no
// caller builds that form.
package listeners;

public interface Listener {
}
