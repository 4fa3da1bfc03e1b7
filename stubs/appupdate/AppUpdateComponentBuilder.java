// Stand-in for Play In-App Update's component builder: given the context, builds the component.
package appupdate;

import appupdate.AppUpdateManagerProvider;
import support.ContextProvider;
import appupdate.AppUpdateComponent;

public final class AppUpdateComponentBuilder {
    public ContextProvider context;

    // The two numbers are the shrunk builder's class id and flags; the stand-in has one builder.
    public AppUpdateComponentBuilder(int classId, int flags) {
    }

    public AppUpdateComponent build() {
        if (context == null) {
            throw new IllegalStateException(ContextProvider.class.getCanonicalName() + " must be set");
        }
        return new AppUpdateComponent(new AppUpdateManagerProvider(context));
    }
}
