// Stand-in for Google Mobile Ads' RequestConfiguration.PublisherPrivacyPersonalizationState.
package ads;

public enum PublisherPrivacyPersonalizationState {
    DEFAULT
}
