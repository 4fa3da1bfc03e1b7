/*
 * Writes a title, a rectangle, an item list and two floats into an Android Parcel as five numbered
 * fields; CREATOR is the Parcelable hook for reading it back.
 */
package app.proto;

import com.google.android.gms.common.internal.safeparcel.ParcelBase;
import com.google.android.gms.common.internal.safeparcel.ParcelCreatorFactory;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.common.internal.safeparcel.ParcelWriter;

public final class TitledItems extends ParcelBase {
    public final String title;
    public final Rect bounds;
    public final List items;
    public final float width;
    public final float height;
    public static final Parcelable.Creator<TitledItems> CREATOR = new ParcelCreatorFactory(16);

    public TitledItems(String title, Rect bounds, ArrayList items, float width, float height) {
        this.title = title;
        this.bounds = bounds;
        this.items = items;
        this.width = width;
        this.height = height;
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        // The return value of beginObject marks the block start that endObject needs, so all five
        // writes must come between them; ids 1 to 5 must match the reader.
        int iBeginObject = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.title);
        ParcelWriter.writeParcelable(parcel, 2, this.bounds, flags);
        ParcelWriter.writeList(parcel, 3, this.items);
        // Header length 4 matches the four bytes writeFloat emits; height uses the same form under
        // id 5.
        ParcelWriter.writeFieldHeader(parcel, 4, 4);
        parcel.writeFloat(this.width);
        ParcelWriter.writeFieldHeader(parcel, 5, 4);
        parcel.writeFloat(this.height);
        ParcelWriter.endObject(parcel, iBeginObject);
    }
}
