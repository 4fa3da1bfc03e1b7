/*
 * Writes four strings, a flag and a count into an Android Parcel as six numbered fields; CREATOR
 * is the Parcelable hook for reading it back.
 */
package app.proto;

import com.google.android.gms.common.internal.safeparcel.ParcelBase;
import com.google.android.gms.common.internal.safeparcel.ParcelCreatorFactory;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.ParcelWriter;

public final class KeyValueRecord extends ParcelBase {
    public final String key;
    public final String value;
    public final String source;
    public final String mode;
    public final int count;
    public final boolean enabled;
    public static final Parcelable.Creator<KeyValueRecord> CREATOR = new ParcelCreatorFactory(15);

    /**
     * Arguments map by position, not by field order: the fourth (boolean) sets enabled, the fifth
     * sets count and the sixth sets mode.
     */
    public KeyValueRecord(String purpose, String description, String uri, boolean equipped, int level, String rarity) {
        this.key = purpose;
        this.value = description;
        this.source = uri;
        this.mode = rarity;
        this.count = level;
        this.enabled = equipped;
    }

    public final void writeToParcel(Parcel parcel, int i) {
        int iBeginObject = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.key);
        ParcelWriter.writeString(parcel, 2, this.value);
        ParcelWriter.writeString(parcel, 3, this.source);
        // Primitive fields get a header of length 4, matching the four bytes writeInt writes, and
        // the boolean goes out as 1 or 0. Ids follow constructor order, so enabled is 4, count 5
        // and mode 6.
        ParcelWriter.writeFieldHeader(parcel, 4, 4);
        parcel.writeInt(this.enabled ? 1 : 0);
        ParcelWriter.writeFieldHeader(parcel, 5, 4);
        parcel.writeInt(this.count);
        ParcelWriter.writeString(parcel, 6, this.mode);
        ParcelWriter.endObject(parcel, iBeginObject);
    }
}
