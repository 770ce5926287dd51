package u27c;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

/** Renamed copy of the Play services SafeParcelReader: each method hands on to the real one. */
public final class OooO00o {

    private OooO00o() {
    }

    public static int ʻˏ(Parcel parcel) {
        return SafeParcelReader.validateObjectHeader(parcel);
    }

    public static int ﹶﹶ(Parcel parcel) {
        return SafeParcelReader.readHeader(parcel);
    }

    public static int ˎˎ(int header) {
        return SafeParcelReader.getFieldId(header);
    }

    public static void ʻˎ(Parcel parcel, int header) {
        SafeParcelReader.skipUnknownField(parcel, header);
    }

    public static void ˏˏ(Parcel parcel, int end) {
        SafeParcelReader.ensureAtEnd(parcel, end);
    }

    public static int ʻʽ(Parcel parcel, int header) {
        return SafeParcelReader.readInt(parcel, header);
    }

    public static long ʻˆ(Parcel parcel, int header) {
        return SafeParcelReader.readLong(parcel, header);
    }

    public static boolean ˑˑ(Parcel parcel, int header) {
        return SafeParcelReader.readBoolean(parcel, header);
    }

    public static float ﹳﹳ(Parcel parcel, int header) {
        return SafeParcelReader.readFloat(parcel, header);
    }

    public static String ʾʾ(Parcel parcel, int header) {
        return SafeParcelReader.createString(parcel, header);
    }

    public static IBinder ʻʼ(Parcel parcel, int header) {
        return SafeParcelReader.readIBinder(parcel, header);
    }

    public static Parcel ﾞ(Parcel parcel, int header) {
        return SafeParcelReader.createParcel(parcel, header);
    }

    public static ArrayList<String> ˆˆ(Parcel parcel, int header) {
        return SafeParcelReader.createStringList(parcel, header);
    }

    public static <T extends Parcelable> T ʻʻ(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return SafeParcelReader.createParcelable(parcel, header, creator);
    }

    public static <T> T[] ˈˈ(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return SafeParcelReader.createTypedArray(parcel, header, creator);
    }

    public static <T> ArrayList<T> ˋˋ(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return SafeParcelReader.createTypedList(parcel, header, creator);
    }
}
