package app.proto.text;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbd;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbj;

import parcel.ParcelReader;

public final class TextResultCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        zbj[] elements = null;
        float floatValue = 0f;
        String firstText = null;
        String secondText = null;
        zbd firstPart = null;
        zbd secondPart = null;
        zbd thirdPart = null;
        int firstNumber = 0;
        boolean flag = false;
        int secondNumber = 0;
        int thirdNumber = 0;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 2:
                    elements = ParcelReader.createTypedArray(parcel, header, zbj.CREATOR);
                    break;
                case 3:
                    firstPart = ParcelReader.createParcelable(parcel, header, zbd.CREATOR);
                    break;
                case 4:
                    secondPart = ParcelReader.createParcelable(parcel, header, zbd.CREATOR);
                    break;
                case 5:
                    thirdPart = ParcelReader.createParcelable(parcel, header, zbd.CREATOR);
                    break;
                case 6:
                    firstText = ParcelReader.createString(parcel, header);
                    break;
                case 7:
                    floatValue = ParcelReader.readFloat(parcel, header);
                    break;
                case 8:
                    secondText = ParcelReader.createString(parcel, header);
                    break;
                case 9:
                    firstNumber = ParcelReader.readInt(parcel, header);
                    break;
                case 10:
                    flag = ParcelReader.readBoolean(parcel, header);
                    break;
                case 11:
                    secondNumber = ParcelReader.readInt(parcel, header);
                    break;
                case 12:
                    thirdNumber = ParcelReader.readInt(parcel, header);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new zbf(elements, firstPart, secondPart, thirdPart, firstText, floatValue, secondText,
                firstNumber, flag, secondNumber, thirdNumber);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zbf[size];
    }
}
