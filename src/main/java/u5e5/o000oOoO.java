package u5e5;

import android.os.IInterface;
import android.os.Parcel;

/** A second renamed copy of the Play services parcel codecs. */
public final class o000oOoO {

    private o000oOoO() {
    }

    /** writeStrongInterface. */
    public static void ʿ(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
