/*
 * Writes a label, a screen rectangle, two lists, a text string and two scale floats into an
 * Android Parcel as seven numbered fields, with CREATOR as the Parcelable hook for reading back.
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

public final class LabelBounds extends ParcelBase {
    public final String label;
    public final Rect bounds;
    public final List tags;
    public final String text;
    public final List items;
    public final float scaleX;
    public final float scaleY;
    public static final Parcelable.Creator<LabelBounds> CREATOR = new ParcelCreatorFactory(13);

    /**
     * Parameter names differ from field names: title becomes label, orientation becomes text,
     * states becomes tags, and frames becomes items.
     */
    public LabelBounds(float scaleX, float scaleY, Rect screenRect, String title, String orientation, ArrayList states, ArrayList frames) {
        this.label = title;
        this.bounds = screenRect;
        this.tags = states;
        this.text = orientation;
        this.items = frames;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    public final void writeToParcel(Parcel parcel, int i) {
        int iBeginObject = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.label);
        // The flags argument is passed on so the Rect writes itself with the caller's Parcelable
        // flags.
        ParcelWriter.writeParcelable(parcel, 2, this.bounds, i);
        ParcelWriter.writeList(parcel, 3, this.tags);
        ParcelWriter.writeString(parcel, 4, this.text);
        ParcelWriter.writeList(parcel, 5, this.items);
        // Floats get a header of length 4, matching the four bytes writeFloat writes; field ids 1
        // to 7 must match the reader.
        ParcelWriter.writeFieldHeader(parcel, 6, 4);
        parcel.writeFloat(this.scaleX);
        ParcelWriter.writeFieldHeader(parcel, 7, 4);
        parcel.writeFloat(this.scaleY);
        ParcelWriter.endObject(parcel, iBeginObject);
    }
}
