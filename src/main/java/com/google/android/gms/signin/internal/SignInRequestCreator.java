/*
 * Decodes a zai from a SafeParcel Parcel, mirroring zai.writeToParcel. Field 1 is the version int
 * and field 2 a nested zat read through zat.CREATOR, and the loop stops at the end offset taken
 * from the object header.
 */
package com.google.android.gms.signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.zat;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SignInRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int parcelEnd = SafeParcelReader.validateObjectHeader(parcel);
        zat resolveAccountRequest = null;
        int version = 0;
        while (parcel.dataPosition() < parcelEnd) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    resolveAccountRequest = SafeParcelReader.createParcelable(parcel, header, zat.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, parcelEnd);
        // If field 2 was absent the object is built with a null zat, and a missing version stays
        // 0.
        return new zai(version, resolveAccountRequest);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zai[size];
    }
}
