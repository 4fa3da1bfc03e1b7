// Stand-in for Google Mobile Ads' FullScreenContentCallback.
package adapi;

public abstract class FullScreenCallback {
    public abstract void onDismissed();

    public abstract void onFailedToShow(ShowError error);

    public abstract void onShown();
}
