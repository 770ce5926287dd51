/*
 * Rebuilds a StringToIntConverter from a safe-parcel stream. It reads each field header up to the
 * end position given by the object header, takes field 1 as the version code and field 2 as a
 * typed list of zac entries, skips any other id, and then checks the end.
 */
package com.google.android.gms.common.server.converter;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class OooO0O0 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        ArrayList list = null;
        int versionCode = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    SafeParcelReader.skipUnknownField(parcel, header);
                } else {
                    // The list is built with zac.CREATOR, so each element is read by the zac
                    // creator.
                    list = SafeParcelReader.createTypedList(parcel, header, zac.CREATOR);
                }
            } else {
                versionCode = SafeParcelReader.readInt(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Without field 2 the list passed on is null, not empty.
        return new StringToIntConverter(versionCode, list);
    }

    @Override
    public final Object[] newArray(int size) {
        return new StringToIntConverter[size];
    }
}
