// Stand-in for Play services' AbstractSafeParcelable: base of the SafeParcelable classes.
package g2;

import android.os.Parcelable;

public abstract class ParcelBase implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
