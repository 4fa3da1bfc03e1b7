/*
 * Writes four ints and a float scale into an Android Parcel as numbered fields; CREATOR is the
 * Parcelable hook for reading it back.
 */
package app.proto;

import com.google.android.gms.common.internal.safeparcel.ParcelBase;
import com.google.android.gms.common.internal.safeparcel.ParcelCreatorFactory;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.ParcelWriter;

public final class ViewMetrics extends ParcelBase {
    public final int width;
    public final int height;
    public final int offsetX;
    public final int offsetY;
    public final float scale;
    public static final Parcelable.Creator<ViewMetrics> CREATOR = new ParcelCreatorFactory(5);

    public ViewMetrics(int width, int height, int offsetX, int offsetY, float scale) {
        this.width = width;
        this.height = height;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.scale = scale;
    }

    /**
     * Field ids run 2 to 6, and no id 1 is written: width is 2, height 3, offsetX 4, offsetY 5 and
     * scale 6. The reader must use the same ids.
     */
    public final void writeToParcel(Parcel parcel, int flags) {
        int iBeginObject = ParcelWriter.beginObject(parcel, 20293);
        // Each header length of 4 matches the four bytes that writeInt or writeFloat emits.
        ParcelWriter.writeFieldHeader(parcel, 2, 4);
        parcel.writeInt(this.width);
        ParcelWriter.writeFieldHeader(parcel, 3, 4);
        parcel.writeInt(this.height);
        ParcelWriter.writeFieldHeader(parcel, 4, 4);
        parcel.writeInt(this.offsetX);
        ParcelWriter.writeFieldHeader(parcel, 5, 4);
        parcel.writeInt(this.offsetY);
        ParcelWriter.writeFieldHeader(parcel, 6, 4);
        parcel.writeFloat(this.scale);
        ParcelWriter.endObject(parcel, iBeginObject);
    }
}
