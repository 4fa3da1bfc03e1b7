// Stand-in for library-internal runnables that take a Context (one merged class, the int picks the task; 1 is ProfileInstaller's writeInBackground). Declarations only.
package compat;

import android.content.Context;

public final class ContextRunnable implements Runnable {
    public final Context context;
    public final int kind;

    public ContextRunnable(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
