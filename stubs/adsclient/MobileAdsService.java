// Stand-in for Google Mobile Ads' internal ads service client: keeps the request configuration it
// is given.
package adsclient;

import android.os.RemoteException;

public final class MobileAdsService {
    public RequestConfigurationParcel requestConfiguration;

    public void setRequestConfiguration(RequestConfigurationParcel parcel) throws RemoteException {
        this.requestConfiguration = parcel;
    }
}
