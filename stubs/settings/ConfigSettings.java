// Stand-in for Firebase Remote Config's FirebaseRemoteConfigSettings.
package settings;

public final class ConfigSettings {
    public long fetchTimeoutInSeconds = 60L;
    public long minimumFetchIntervalInSeconds = 43200L;
}
