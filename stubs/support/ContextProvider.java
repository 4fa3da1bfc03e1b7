// Stand-in for Play In-App Update's context module: hands the component its context.
package support;

import android.content.Context;

public final class ContextProvider {
    public final Context context;

    public ContextProvider(Context context) {
        this.context = context;
    }
}
