// Stand-in for Play services' AbstractSafeParcelable: base of the SafeParcelable classes.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcelable;

public abstract class ParcelBase implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
