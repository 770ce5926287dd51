package creators;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbnz;

/**
 * Reads the image metadata written by zbnz.writeToParcel: format, width, height and rotation
 * (ids 1 to 4) and the timestamp (id 5). Unknown ids are skipped.
 */
public final class ImageMetadataParcelCreator implements Parcelable.Creator<zbnz> {
    @Override
    public final zbnz createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int imageFormat = 0;
        int width = 0;
        int height = 0;
        int rotation = 0;
        long timestampMs = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    imageFormat = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    width = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    height = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    rotation = SafeParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    timestampMs = SafeParcelReader.readLong(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zbnz(imageFormat, width, height, rotation, timestampMs);
    }

    @Override
    public final zbnz[] newArray(int size) {
        return new zbnz[size];
    }
}
