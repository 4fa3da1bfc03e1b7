// Stand-in for Google Mobile Ads' internal ad loader builder: keeps the native-ad listener; the
// loader it builds delivers a blank native ad (with a headline) for every request on the main thread.
package adclient;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.U9;
import com.google.android.gms.internal.ads.vc;

import ads.AdRequest;

public final class AdLoaderBuilder {
    public final String adUnitId;
    public U9 nativeListener;

    public AdLoaderBuilder(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setNativeListener(U9 listener) throws RemoteException {
        this.nativeListener = listener;
    }

    public Object build() throws RemoteException {
        return this;
    }

    public void loadAd(AdRequest request) {
        U9 listener = nativeListener;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.a(new vc("Ad")));
        }
    }
}
