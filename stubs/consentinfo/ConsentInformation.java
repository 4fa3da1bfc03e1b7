// Stand-in for the UMP SDK's ConsentInformation (its implementation's fields are used). It answers
// that no consent form is required, ads may be requested and privacy options are not required;
// a test may set another status with setStatus.
package consentinfo;

import com.google.android.gms.internal.ads.Bu;

import consentloader.ConsentExecutor;
import consentrequest.ConsentRequestParameters;
import consentrequest.PrivacyOptionsRequirementStatus;

public final class ConsentInformation {
    public static boolean formRequired = false;
    public static boolean adsAllowed = true;
    /**
     * The UMP SDK answers UNKNOWN before consent information is updated; here the status starts at
     * NOT_REQUIRED.
     */
    public static PrivacyOptionsRequirementStatus privacyOptions = PrivacyOptionsRequirementStatus.NOT_REQUIRED;

    public final Object lock = new Object();
    public boolean requestInProgress;
    public ConsentRequestParameters requestParameters;
    public final ConsentExecutor loader = new ConsentExecutor(this);

    public static void setStatus(boolean formRequired, boolean canRequestAds, PrivacyOptionsRequirementStatus privacyOptionsStatus) {
        ConsentInformation.formRequired = formRequired;
        ConsentInformation.adsAllowed = canRequestAds;
        ConsentInformation.privacyOptions = privacyOptionsStatus;
    }

    public PrivacyOptionsRequirementStatus privacyOptionsStatus() {
        return privacyOptions;
    }

    public boolean canRequestAds() {
        return adsAllowed;
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(Bu formError);
    }
}
