// Stand-in for the UMP SDK's ConsentForm.OnConsentFormDismissedListener.
package consentform;

import com.google.android.gms.internal.ads.Bu;

public interface ConsentFormListener {
    void onConsentFormDismissed(Bu formError);
}
