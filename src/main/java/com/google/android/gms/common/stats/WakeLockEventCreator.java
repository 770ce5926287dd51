/*
 * Rebuilds a WakeLockEvent from a Parcel written by writeToParcel. validateObjectHeader returns
 * the end position of the object. The loop reads each field header, dispatches on its id and skips
 * unknown ids, so extra fields do not stop the read. Fields that never appear keep their defaults
 * of 0, 0.0f, false or null. ensureAtEnd then checks that reading stopped exactly at that end
 * before the constructor runs.
 */
package com.google.android.gms.common.stats;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class WakeLockEventCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        ArrayList<String> arrayList = null;
        // Local names do not follow id order: i is version, i2 event type, i4 wake lock type, i3
        // device state, j3 elapsed realtime and j4 timeout, as the constructor call below shows.
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        long j = 0;
        int i4 = 0;
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        long j3 = 0;
        float f = 0.0f;
        long j4 = 0;
        boolean z = false;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readFieldHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(readFieldHeader)) {
                case 1:
                    i = SafeParcelReader.readInt(parcel, readFieldHeader);
                    break;
                case 2:
                    j = SafeParcelReader.readLong(parcel, readFieldHeader);
                    break;
                case 4:
                    str = SafeParcelReader.createString(parcel, readFieldHeader);
                    break;
                case 5:
                    i4 = SafeParcelReader.readInt(parcel, readFieldHeader);
                    break;
                case 6:
                    arrayList = SafeParcelReader.createStringList(parcel, readFieldHeader);
                    break;
                case 8:
                    j3 = SafeParcelReader.readLong(parcel, readFieldHeader);
                    break;
                case 10:
                    str3 = SafeParcelReader.createString(parcel, readFieldHeader);
                    break;
                case 11:
                    i2 = SafeParcelReader.readInt(parcel, readFieldHeader);
                    break;
                case 12:
                    str2 = SafeParcelReader.createString(parcel, readFieldHeader);
                    break;
                case 13:
                    str4 = SafeParcelReader.createString(parcel, readFieldHeader);
                    break;
                case 14:
                    i3 = SafeParcelReader.readInt(parcel, readFieldHeader);
                    break;
                case 15:
                    f = SafeParcelReader.readFloat(parcel, readFieldHeader);
                    break;
                case 16:
                    j4 = SafeParcelReader.readLong(parcel, readFieldHeader);
                    break;
                case 17:
                    str5 = SafeParcelReader.createString(parcel, readFieldHeader);
                    break;
                // A parcel without id 18 leaves z false, so the event reads as not acquired with a
                // timeout.
                case 18:
                    z = SafeParcelReader.readBoolean(parcel, readFieldHeader);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readFieldHeader);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // Arguments follow the constructor's id sequence 1, 2, 11, 4, 5, 6, 12, 8, 14, 10, 13, 15,
        // 16, 17, 18.
        return new WakeLockEvent(i, j, i2, str, i4, arrayList, str2, j3, i3, str3, str4, f, j4, str5, z);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns a typed array so that its elements are WakeLockEvent instances rather than plain
        // Objects.
        return new WakeLockEvent[i];
    }
}
