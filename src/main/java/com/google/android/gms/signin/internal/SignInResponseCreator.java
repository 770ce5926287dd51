package com.google.android.gms.signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zav;

import safeparcel.ParcelReader;

public final class SignInResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int parcelEnd = ParcelReader.beginObjectHeader(parcel);
        zav resolveAccountResponse = null;
        int version = 0;
        ConnectionResult connectionResult = null;
        // Fields may come in any order. Ids other than 1 to 3 are skipped, so extra fields from a
        // newer writer do not stop the read.
        while (parcel.dataPosition() < parcelEnd) {
            int header = ParcelReader.readFieldHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    version = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    connectionResult = ParcelReader.readParcelable(parcel, header, ConnectionResult.CREATOR);
                    break;
                case 3:
                    resolveAccountResponse = ParcelReader.readParcelable(parcel, header, zav.CREATOR);
                    break;
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        ParcelReader.finishObjectHeader(parcel, parcelEnd);
        // A field missing from the parcel keeps its default here: version 0, and null for both
        // objects.
        return new zak(version, connectionResult, resolveAccountResponse);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zak[size];
    }
}
