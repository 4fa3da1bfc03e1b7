// Stand-in for the UMP SDK's internal consent-info update task: it ends the request and reports
// success to the success listener (no server is asked).
package runners;

import android.app.Activity;

import consentinfo.ConsentInformation;
import consentloader.ConsentExecutor;
import consentrequest.ConsentRequestParameters;

public final class ConsentRunnable implements Runnable {
    public final ConsentExecutor loader;
    public final Activity activity;
    public final ConsentRequestParameters parameters;
    public final ConsentInformation.OnConsentInfoUpdateSuccessListener successListener;
    public final ConsentInformation.OnConsentInfoUpdateFailureListener failureListener;

    public ConsentRunnable(ConsentExecutor loader, Activity activity, ConsentRequestParameters parameters,
            ConsentInformation.OnConsentInfoUpdateSuccessListener successListener,
            ConsentInformation.OnConsentInfoUpdateFailureListener failureListener, int kind, int flags) {
        this.loader = loader;
        this.activity = activity;
        this.parameters = parameters;
        this.successListener = successListener;
        this.failureListener = failureListener;
    }

    @Override
    public void run() {
        ConsentInformation information = loader.information;
        synchronized (information.lock) {
            information.requestInProgress = false;
        }
        successListener.onConsentInfoUpdateSuccess();
    }
}
