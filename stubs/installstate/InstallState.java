// Stand-in for Play In-App Update's InstallState (with the InstallStatus value the app reacts to).
package installstate;

public final class InstallState {
    public static final int DOWNLOADED = 11;

    public final int installStatus;

    public InstallState(int installStatus) {
        this.installStatus = installStatus;
    }
}
