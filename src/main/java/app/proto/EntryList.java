/*
 * Carries a name and an entry list through an Android Parcel as numbered fields; CREATOR is the
 * Parcelable hook for reading it back.
 */
package app.proto;

import com.google.android.gms.common.internal.safeparcel.ParcelBase;
import com.google.android.gms.common.internal.safeparcel.ParcelCreatorFactory;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.common.internal.safeparcel.ParcelWriter;

public final class EntryList extends ParcelBase {
    public final String name;
    public final List entries;
    public static final Parcelable.Creator<EntryList> CREATOR = new ParcelCreatorFactory(14);

    public EntryList(String str, ArrayList arrayList) {
        this.name = str;
        this.entries = arrayList;
    }

    public final void writeToParcel(Parcel parcel, int i) {
        // beginObject returns the block start that endObject needs to close it, so each field
        // write must sit between them; ids 1 and 2 must match the reader.
        int iBeginObject = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.name);
        ParcelWriter.writeList(parcel, 2, this.entries);
        ParcelWriter.endObject(parcel, iBeginObject);
    }
}
