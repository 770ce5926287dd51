/*
 * Decodes a zai from a SafeParcel-encoded Parcel. It reads field id 1 as the int version code and
 * id 2 as a zat, then builds the zai from both.
 */
package com.google.android.gms.signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.zat;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class OooO0o implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        zat request = null;
        // Without field 1 the version stays 0, and without field 2 the zat stays null.
        int versionCode = 0;
        // Read fields by id until the end of the object; unknown ids are skipped.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    SafeParcelReader.skipUnknownField(parcel, header);
                    continue;
                }
                request = SafeParcelReader.createParcelable(parcel, header, zat.CREATOR);
                continue;
            }
            versionCode = SafeParcelReader.readInt(parcel, header);
        }
        // Throws if the loop did not end exactly at the object end, for example when a field
        // length ran past it.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zai(versionCode, request);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zai[size];
    }
}
