// Stand-in for the UMP SDK's ConsentDebugSettings (test-device flag and debug geography).
package consentdebug;

public final class RequestOptions {
    public boolean testDevice;
    public int geography;

    public RequestOptions(int geography, int flags) {
        this.geography = geography;
    }
}
