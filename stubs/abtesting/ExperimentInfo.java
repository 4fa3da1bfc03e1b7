// Stand-in for Firebase A/B Testing's AbtExperimentInfo. Declarations only.
package abtesting;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class ExperimentInfo {
    /**
     * Drops its arguments, unlike the library class, which stores them.
     */
    public ExperimentInfo(String experimentId, String variantId, String triggerEventName, Date experimentStartTime, long triggerTimeoutInMillis, long timeToLiveInMillis) {
    }

    public HashMap toMap() {
        throw new UnsupportedOperationException();
    }

    public static void validate(Map map) {
        throw new UnsupportedOperationException();
    }

    public static ExperimentInfo fromMap(Map map) {
        throw new UnsupportedOperationException();
    }
}
