// Stand-in for AndroidX Activity's OnBackPressedCallback: an enabled callback gets the back press.
package callbacks;

public abstract class ListenerBase {
    public boolean enabled;

    public ListenerBase(boolean enabled) {
        this.enabled = enabled;
    }

    public abstract void handleOnBackPressed();
}
