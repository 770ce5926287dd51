/*
 * Rebuilds a zal from a safe-parcel stream. Field 1 is the version code, field 2 a name string and
 * field 3 a typed list of zam entries, and other ids are skipped. Reading runs to the end from the
 * object header, and the reader then checks that it stopped exactly there.
 */
package com.google.android.gms.common.server.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class Oooo0 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String name = null;
        int versionCode = 0;
        ArrayList list = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        // Each list element is decoded by zam.CREATOR. Without this field the list
                        // stays null.
                        list = SafeParcelReader.createTypedList(parcel, header, zam.CREATOR);
                    }
                } else {
                    name = SafeParcelReader.createString(parcel, header);
                }
            } else {
                versionCode = SafeParcelReader.readInt(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Defaults for absent fields are version 0, a null name and a null list.
        return new zal(versionCode, name, list);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zal[size];
    }
}
