/*
 * Decodes a zak from a SafeParcel Parcel as the counterpart of zak.writeToParcel. After reading
 * the object header it loops over tagged fields, taking the version from id 1, a ConnectionResult
 * from id 2 and a zav from id 3. Each nested object is read through its own CREATOR.
 */
package com.google.android.gms.signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zav;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SignInResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int parcelEnd = SafeParcelReader.validateObjectHeader(parcel);
        zav resolveAccountResponse = null;
        int version = 0;
        ConnectionResult connectionResult = null;
        while (parcel.dataPosition() < parcelEnd) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    connectionResult = SafeParcelReader.createParcelable(parcel, header, ConnectionResult.CREATOR);
                    break;
                case 3:
                    resolveAccountResponse = SafeParcelReader.createParcelable(parcel, header, zav.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Fails the read unless parsing stopped exactly at the end offset from the header, so a
        // field whose length overruns the object is reported instead of consuming data that
        // follows it.
        SafeParcelReader.ensureAtEnd(parcel, parcelEnd);
        return new zak(version, connectionResult, resolveAccountResponse);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zak[size];
    }
}
