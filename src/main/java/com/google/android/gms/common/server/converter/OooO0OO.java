/*
 * Rebuilds a zac from a safe-parcel stream. Field 1 is the version code, field 2 is a string key
 * and field 3 is an int value, and any other field is skipped. Reading stops at the end the object
 * header gave, and then the reader checks that it sits exactly there.
 */
package com.google.android.gms.common.server.converter;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class OooO0OO implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        String key = null;
        int value = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        value = SafeParcelReader.readInt(parcel, header);
                    }
                } else {
                    key = SafeParcelReader.createString(parcel, header);
                }
            } else {
                versionCode = SafeParcelReader.readInt(parcel, header);
            }
        }
        // Throws if the parsed fields overran or fell short of the declared end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Missing fields fall back to 0, null and 0.
        return new zac(versionCode, key, value);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zac[size];
    }
}
