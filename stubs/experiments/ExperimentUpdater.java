// Stand-in for FIAM's AbtIntegrationHelper.
package experiments;

import abtesting.ExperimentClient;

public class ExperimentUpdater {
    public ExperimentClient abtClient;
}
