package app.ads;

import activity.AppCompatActivityBase;
import callbacks.ListenerBase;
import listeners.Listener;

/**
 * The wrapped target is either an activity or a listener; mode says which, with 9 reserved for the
 * listener form.
 */
public final class WrappedCallback extends ListenerBase {

    public final int mode;
    public final Object target;

    public WrappedCallback(AppCompatActivityBase activity, int mode) {
        super(true);
        this.mode = mode;
        this.target = activity;
    }

    /**
     * Listener wrappers always use mode 9 and pass false to the base.
     */
    public WrappedCallback(Listener listener) {
        super(false);
        this.mode = 9;
        this.target = listener;
    }
}
