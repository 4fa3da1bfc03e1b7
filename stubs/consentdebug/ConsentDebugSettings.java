// Stand-in for the UMP SDK's ConsentDebugSettings (test-device flag and debug geography).
package consentdebug;

public final class ConsentDebugSettings {
    public boolean testDevice;
    public int geography;

    public ConsentDebugSettings(int geography, int flags) {
        this.geography = geography;
    }
}
