/*
 * Turns a failed consent-info update into the end of consent gathering by passing its error to the
 * listener given at construction.
 */
package messaging;

import com.google.android.gms.internal.ads.Bu;

import app.ads.OnConsentGatheringCompleteListener;
import consentinfo.ConsentInformation;

/**
 * Failure listener of the consent-info update: the error ends consent gathering.
 */
public final class ConsentUpdateFailureListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final int kind;
    public final OnConsentGatheringCompleteListener listener;

    public ConsentUpdateFailureListener(int kind, OnConsentGatheringCompleteListener listener) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final void onConsentInfoUpdateFailure(Bu formError) {
        // Because the error is passed on as is, the listener sees a non-null formError on this
        // path.
        this.listener.consentGatheringComplete(formError);
    }
}
