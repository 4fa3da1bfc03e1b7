/*
 * Wraps the consent information looked up through ConsentRegistry for the given context. The
 * constructor fails its null check if the provider returns null. instance is volatile, so a value
 * written to it is visible to other threads.
 */
package app.ads;

import android.content.Context;

import consentinfo.ConsentInformation;
import consentinfo.ConsentInformationProvider;
import consentinfo.ConsentRegistry;
import kotlin.jvm.internal.Intrinsics;
import sync.ConsentLock;

public final class ConsentManager {
    public static volatile ConsentManager instance;
    public static final ConsentLock lock = new ConsentLock();
    public final ConsentInformation consentInformation;

    public ConsentManager(Context context) {
        ConsentInformation info = (ConsentInformation) ((ConsentInformationProvider) ConsentRegistry.of(context).informationProvider).get();
        Intrinsics.checkNotNullExpressionValue(info, "getConsentInformation(...)");
        consentInformation = info;
    }
}
