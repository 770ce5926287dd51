package app.proto.text;

import android.graphics.Point;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbog;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zboo;

import java.util.ArrayList;

import u27c.ParcelReader;

public final class TextBlockCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new zbog[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        ArrayList<Point> cornerPoints = null;
        float angle = 0.0f;
        int readBlockEnd = ParcelReader.readBlockEnd(parcel);
        ArrayList<zboo> children = null;
        String language = null;
        Rect boundingBox = null;
        String text = null;
        float confidence = 0.0f;
        while (parcel.dataPosition() < readBlockEnd) {
            int fieldHeader = ParcelReader.readFieldHeader(parcel);
            switch (ParcelReader.getFieldId(fieldHeader)) {
                case 1:
                    text = ParcelReader.readString(parcel, fieldHeader);
                    break;
                case 2:
                    boundingBox = ParcelReader.readParcelable(parcel, fieldHeader, Rect.CREATOR);
                    break;
                case 3:
                    cornerPoints = ParcelReader.readParcelableList(parcel, fieldHeader, Point.CREATOR);
                    break;
                case 4:
                    language = ParcelReader.readString(parcel, fieldHeader);
                    break;
                case 5:
                    confidence = ParcelReader.readFloat(parcel, fieldHeader);
                    break;
                case 6:
                    angle = ParcelReader.readFloat(parcel, fieldHeader);
                    break;
                case 7:
                    children = ParcelReader.readParcelableList(parcel, fieldHeader, zboo.CREATOR);
                    break;
                default:
                    ParcelReader.skipField(parcel, fieldHeader);
                    break;
            }
        }
        ParcelReader.checkBlockEnd(parcel, readBlockEnd);
        return new zbog(text, boundingBox, cornerPoints, language, confidence, angle, children);
    }
}
