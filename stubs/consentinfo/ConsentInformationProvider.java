// Stand-in for the UMP SDK's internal provider of the app's ConsentInformation.
package consentinfo;

public final class ConsentInformationProvider {
    private final ConsentInformation information = new ConsentInformation();

    public Object get() {
        return information;
    }
}
