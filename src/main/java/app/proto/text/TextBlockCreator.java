/*
 * Rebuilds a zbog from a SafeParcel. createFromParcel reads field headers until the end offset
 * given by the object header, stores each known field in a local, then passes all seven to the
 * zbog constructor; newArray sizes arrays of the same type.
 */
package app.proto.text;

import android.graphics.Point;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbog;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zboo;

import java.util.ArrayList;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class TextBlockCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new zbog[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Absent fields keep these defaults: null for objects and 0.0f for the two floats.
        ArrayList<Point> cornerPoints = null;
        float angle = 0.0f;
        // Also checks the header, and returns the offset where this object's data ends.
        int readBlockEnd = SafeParcelReader.validateObjectHeader(parcel);
        ArrayList<zboo> children = null;
        String language = null;
        Rect boundingBox = null;
        String text = null;
        float confidence = 0.0f;
        while (parcel.dataPosition() < readBlockEnd) {
            // Each header encodes the field id and its length; a repeated id overwrites the
            // earlier value.
            int fieldHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(fieldHeader)) {
                case 1:
                    text = SafeParcelReader.createString(parcel, fieldHeader);
                    break;
                case 2:
                    boundingBox = SafeParcelReader.createParcelable(parcel, fieldHeader, Rect.CREATOR);
                    break;
                case 3:
                    cornerPoints = SafeParcelReader.createTypedList(parcel, fieldHeader, Point.CREATOR);
                    break;
                case 4:
                    language = SafeParcelReader.createString(parcel, fieldHeader);
                    break;
                case 5:
                    confidence = SafeParcelReader.readFloat(parcel, fieldHeader);
                    break;
                case 6:
                    angle = SafeParcelReader.readFloat(parcel, fieldHeader);
                    break;
                case 7:
                    children = SafeParcelReader.createTypedList(parcel, fieldHeader, zboo.CREATOR);
                    break;
                default:
                    // Ids outside 1 to 7 are stepped over by their length instead of failing the
                    // read.
                    SafeParcelReader.skipUnknownField(parcel, fieldHeader);
                    break;
            }
        }
        // Throws if reading stopped short of, or ran past, the end offset.
        SafeParcelReader.ensureAtEnd(parcel, readBlockEnd);
        return new zbog(text, boundingBox, cornerPoints, language, confidence, angle, children);
    }
}
