package u1051;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

/** Renamed copy of the Play services SafeParcelWriter: each method hands on to the real one. */
public final class OooO0O0 {

    private OooO0O0() {
    }

    /** beginObjectHeader. */
    public static int ʻ(Parcel parcel) {
        return SafeParcelWriter.beginObjectHeader(parcel);
    }

    /** finishObjectHeader. */
    public static void ʼ(Parcel parcel, int header) {
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }

    /** writeBoolean. */
    public static void ˈ(Parcel parcel, int id, boolean value) {
        SafeParcelWriter.writeBoolean(parcel, id, value);
    }

    /** writeLong. */
    public static void ˈˈ(Parcel parcel, int id, long value) {
        SafeParcelWriter.writeLong(parcel, id, value);
    }

    /** writeInt. */
    public static void ʿʿ(Parcel parcel, int id, int value) {
        SafeParcelWriter.writeInt(parcel, id, value);
    }

    /** writeFloat. */
    public static void ﹳ(Parcel parcel, int id, float value) {
        SafeParcelWriter.writeFloat(parcel, id, value);
    }

    /** writeString. */
    public static void ʻʼ(Parcel parcel, int id, String value, boolean writeNull) {
        SafeParcelWriter.writeString(parcel, id, value, writeNull);
    }

    /** writeStringList. */
    public static void ʻʾ(Parcel parcel, int id, List<String> values, boolean writeNull) {
        SafeParcelWriter.writeStringList(parcel, id, values, writeNull);
    }

    /** writeTypedList. */
    public static <T extends Parcelable> void ʻˈ(Parcel parcel, int id, List<T> values, boolean writeNull) {
        SafeParcelWriter.writeTypedList(parcel, id, values, writeNull);
    }
}
