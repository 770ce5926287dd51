/*
 * Rebuilds an object from an Android Parcel using SafeParcelReader. createFromParcel reads the
 * object header to learn where the data ends. It then loops over tagged fields up to that
 * position, stores recognized ids in locals, and finally passes all eleven locals to the zbf
 * constructor. newArray supplies arrays of that same class for the Parcelable framework.
 */
package app.proto.text;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbd;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbj;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class TextResultCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned end position bounds the loop, so data after this object in the parcel is
        // not consumed.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Fields missing from the parcel keep these starting values: null for the array,
        // parcelables and strings, 0 for the numbers and false for the flag.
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
            int header = SafeParcelReader.readHeader(parcel);
            // Ids 2 through 12 each fill one local. If an id appears twice, the later read
            // overwrites the earlier one.
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    elements = SafeParcelReader.createTypedArray(parcel, header, zbj.CREATOR);
                    break;
                case 3:
                    firstPart = SafeParcelReader.createParcelable(parcel, header, zbd.CREATOR);
                    break;
                case 4:
                    secondPart = SafeParcelReader.createParcelable(parcel, header, zbd.CREATOR);
                    break;
                case 5:
                    thirdPart = SafeParcelReader.createParcelable(parcel, header, zbd.CREATOR);
                    break;
                case 6:
                    firstText = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    floatValue = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 8:
                    secondText = SafeParcelReader.createString(parcel, header);
                    break;
                case 9:
                    firstNumber = SafeParcelReader.readInt(parcel, header);
                    break;
                case 10:
                    flag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 11:
                    secondNumber = SafeParcelReader.readInt(parcel, header);
                    break;
                case 12:
                    thirdNumber = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    // Ids outside 2 to 12, including 1, are skipped by their recorded size, so the
                    // next header is read from the right position.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Fails if the cursor did not stop exactly at the end position from the header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Argument order follows field id order, 2 through 12. The three ints and the two strings
        // could be swapped without a compile error, so keep this order.
        return new zbf(elements, firstPart, secondPart, thirdPart, firstText, floatValue, secondText,
                firstNumber, flag, secondNumber, thirdNumber);
    }

    @Override
    public final Object[] newArray(int size) {
        // A negative size throws NegativeArraySizeException.
        return new zbf[size];
    }
}
