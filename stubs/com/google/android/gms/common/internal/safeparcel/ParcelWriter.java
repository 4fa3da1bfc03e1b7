// Stand-in for Play services' SafeParcelWriter (writes SafeParcelable fields under numbered headers). Declarations only.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Every method throws UnsupportedOperationException, unlike the library's SafeParcelWriter, which
 * writes the parcel.
 */
public final class ParcelWriter {
    private ParcelWriter() {
    }

    public static int beginObject(Parcel parcel, int header) {
        throw new UnsupportedOperationException();
    }

    public static void writeString(Parcel parcel, int id, String value) {
        throw new UnsupportedOperationException();
    }

    public static void writeList(Parcel parcel, int id, List value) {
        throw new UnsupportedOperationException();
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        throw new UnsupportedOperationException();
    }

    public static void writeFieldHeader(Parcel parcel, int id, int size) {
        throw new UnsupportedOperationException();
    }

    public static void endObject(Parcel parcel, int start) {
        throw new UnsupportedOperationException();
    }
}
