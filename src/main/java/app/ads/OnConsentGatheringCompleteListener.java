package app.ads;

import com.google.android.gms.internal.ads.Bu;

/**
 * Told when consent gathering has ended; formError is null when it ended without an error.
 */
public interface OnConsentGatheringCompleteListener {
    /**
     * Implementations must accept a null formError, which is the no-error case.
     */
    void consentGatheringComplete(Bu formError);
}
