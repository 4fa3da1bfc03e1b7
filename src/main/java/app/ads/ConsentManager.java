package app.ads;

import android.content.Context;

import consentinfo.ConsentInformationImpl;
import consentinfo.ConsentInformationProvider;
import consentinfo.ConsentRegistry;
import runtime.Checks;
import sync.Monitor;

public final class ConsentManager {
    /**
     * The field is volatile, so a published instance is visible to other threads; lock is the
     * shared monitor.
     */
    public static volatile ConsentManager instance;
    public static final Monitor lock = new Monitor();
    public final ConsentInformationImpl consentInfo;

    public ConsentManager(Context context) {
        // Fails fast if the registry returns no consent information for this context.
        ConsentInformationImpl info = (ConsentInformationImpl) ((ConsentInformationProvider) ConsentRegistry.of(context).informationProvider).get();
        Checks.checkExpressionNotNull(info, "getConsentInformation(...)");
        consentInfo = info;
    }
}
