// Stand-in for FIAM's ExperimentPayload (the campaign's A/B testing data).
package campaigns;

public interface ExperimentPayload {
    String getExperimentId();

    String getVariantId();

    String getTriggerEvent();

    long getStartTimeMs();

    long getTriggerTimeoutMs();

    long getTimeToLiveMs();
}
