// Stand-in for Firebase A/B Testing's FirebaseABTesting as FIAM uses it.
package abtesting;

import java.util.List;

public interface ExperimentClient {
    void ensureAnalytics();

    void addExperiments(List experiments);
}
