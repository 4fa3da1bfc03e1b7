// Stand-in for the UMP SDK's ConsentRequestParameters.
package consentrequest;

import consentdebug.ConsentDebugSettings;

public final class ConsentRequestParameters {
    public boolean underAgeOfConsent;
    public String adMobAppId;
    public ConsentDebugSettings debugSettings;
}
