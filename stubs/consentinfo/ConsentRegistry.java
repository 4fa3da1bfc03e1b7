// Stand-in for the UMP SDK's internal component registry: of(context) gives the app's registry,
// whose informationProvider hands out the one ConsentInformation.
package consentinfo;

import android.content.Context;

public final class ConsentRegistry {
    private static final ConsentRegistry INSTANCE = new ConsentRegistry();

    public final Object informationProvider = new ConsentInformationProvider();

    public static ConsentRegistry of(Context context) {
        return INSTANCE;
    }
}
