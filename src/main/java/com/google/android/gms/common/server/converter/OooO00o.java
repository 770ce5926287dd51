/*
 * Rebuilds a zaa from a safe-parcel stream. It reads field headers up to the object's end, takes
 * field 1 as the version code and field 2 as a nested StringToIntConverter, then checks the reader
 * stopped exactly at the end.
 */
package com.google.android.gms.common.server.converter;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class OooO00o implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        StringToIntConverter converter = null;
        int versionCode = 0;
        // Fields may arrive in any order, and a repeated id keeps its last value. Ids other than 1
        // and 2 are skipped by their encoded size, so extra fields do not break reading.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    SafeParcelReader.skipUnknownField(parcel, header);
                } else {
                    converter = SafeParcelReader.createParcelable(parcel, header, StringToIntConverter.CREATOR);
                }
            } else {
                versionCode = SafeParcelReader.readInt(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // If a field is absent, its default stays: version 0 and a null converter.
        return new zaa(versionCode, converter);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zaa[size];
    }
}
