// Stand-in for Play In-App Update's InstallStateUpdatedListener: told of each install state change.
package installstate;

public interface InstallStateListener {
    void onStateUpdate(InstallState state);
}
