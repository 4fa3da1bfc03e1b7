// Stand-in for Google Mobile Ads' internal ad loader builder: keeps the native-ad listener; the
// loader it builds delivers a blank native ad (with a headline) for every request on the main thread.
package adclient;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.NativeAdListenerWrapper;
import com.google.android.gms.ads.nativead.NativeAd;

import ads.AdRequest;

public final class AdLoaderBuilder {
    public final String adUnitId;
    public NativeAdListenerWrapper nativeListener;

    public AdLoaderBuilder(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setNativeListener(NativeAdListenerWrapper listener) throws RemoteException {
        this.nativeListener = listener;
    }

    public Object build() throws RemoteException {
        return this;
    }

    public void loadAd(AdRequest request) {
        NativeAdListenerWrapper listener = nativeListener;
        if (listener != null) {
            // Every request succeeds here, while real ad loads can fail.
            new Handler(Looper.getMainLooper()).post(() -> listener.onNativeAdLoaded(new NativeAd("Ad")));
        }
    }
}
