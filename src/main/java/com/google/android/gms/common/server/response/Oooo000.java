/*
 * Rebuilds a zan from a safe-parcel stream. Field 1 is the version code, field 2 a typed list of
 * zal entries and field 3 a name string, and other ids are skipped. The reader then checks that it
 * stopped exactly at the end from the object header.
 */
package com.google.android.gms.common.server.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class Oooo000 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        ArrayList list = null;
        int versionCode = 0;
        String name = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        name = SafeParcelReader.createString(parcel, header);
                    }
                } else {
                    // Field 2 is the list here and field 3 the name, the reverse of the order in
                    // zal's stream.
                    list = SafeParcelReader.createTypedList(parcel, header, zal.CREATOR);
                }
            } else {
                versionCode = SafeParcelReader.readInt(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The list goes before the name, matching the constructor's parameter order.
        return new zan(versionCode, list, name);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zan[size];
    }
}
