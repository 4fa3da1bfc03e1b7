// Stand-in for Firebase Remote Config's fetch back-off table (ConfigFetchHandler's
// BACKOFF_TIME_DURATIONS_IN_MINUTES), which the settings class reads when it is first used.
package configdefaults;

public final class RemoteConfigDefaults {
    public static final int[] defaults = {2, 4, 8, 16, 32, 64, 128, 256};
}
