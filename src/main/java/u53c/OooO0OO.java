package u53c;

import android.os.BadParcelableException;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/** Renamed copy of the Play services parcel codecs. */
public final class OooO0OO {

    private OooO0OO() {
    }

    /** enforceNoDataAvail: nothing may be left unread. */
    public static void ʼ(Parcel parcel) {
        int left = parcel.dataAvail();
        if (left > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + left);
        }
    }

    /** writeTypedObject: a 0 for null, else a 1 and the object. */
    public static void ʽ(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }

    /** writeStrongInterface. */
    public static void ʾ(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }

    /** createTypedObject: null after a 0, else the object the creator reads. */
    public static <T extends Parcelable> T ʻ(Parcel parcel, Parcelable.Creator<T> creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }

    /** readBoolean: any int other than 0 is true. */
    public static boolean ʿ(Parcel parcel) {
        return parcel.readInt() != 0;
    }
}
