// Stand-in for Play In-App Update's component builder: given the context, builds the component.
package builders;

import providers.ServiceConnection;
import support.ContextProvider;
import widget.MobileAdsSdk;

public final class ConfigBuilder {
    public ContextProvider context;

    // The two numbers are the shrunk builder's class id and flags; the stand-in has one builder.
    public ConfigBuilder(int classId, int flags) {
    }

    public MobileAdsSdk build() {
        if (context == null) {
            throw new IllegalStateException(ContextProvider.class.getCanonicalName() + " must be set");
        }
        return new MobileAdsSdk(new ServiceConnection(context));
    }
}
