/*
 * Parcelable.Creator that reads a SafeParcel-framed object. It takes the end position from the
 * header, reads fields by id until it reaches that position, skips unknown ids and checks the end.
 * The five values are then passed to the zzd constructor. Any id missing from the parcel leaves
 * its value at zero.
 */
package ai.metrics.encoding;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_text_common.zzd;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ProtobufResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel out) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(out);
        int imageCorners = 0;
        long timestampUs = 0;
        int imageStride = 0;
        int imageHeight = 0;
        int imageRotation = 0;
        // Each read advances the parcel position, so the loop ends once the object's end offset is
        // reached.
        while (out.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(out);
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 2:
                    imageCorners = SafeParcelReader.readInt(out, readHeader);
                    break;
                case 3:
                    imageStride = SafeParcelReader.readInt(out, readHeader);
                    break;
                case 4:
                    imageHeight = SafeParcelReader.readInt(out, readHeader);
                    break;
                case 5:
                    timestampUs = SafeParcelReader.readLong(out, readHeader);
                    break;
                case 6:
                    imageRotation = SafeParcelReader.readInt(out, readHeader);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(out, readHeader);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(out, validateObjectHeader);
        // Constructor arguments are in field-id order, 2 through 6, and id 5 is the only long.
        return new zzd(imageCorners, imageStride, imageHeight, timestampUs, imageRotation);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzd[size];
    }
}
