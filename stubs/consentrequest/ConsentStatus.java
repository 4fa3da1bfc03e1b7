// Stand-in for the UMP SDK's ConsentInformation.PrivacyOptionsRequirementStatus.
package consentrequest;

public enum ConsentStatus {
    UNKNOWN,
    NOT_REQUIRED,
    REQUIRED
}
