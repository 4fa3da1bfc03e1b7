// Stand-in for the UMP SDK's ConsentInformation.PrivacyOptionsRequirementStatus.
package consentrequest;

public enum PrivacyOptionsRequirementStatus {
    UNKNOWN,
    NOT_REQUIRED,
    REQUIRED
}
