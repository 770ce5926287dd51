package com.google.android.gms.signin.internal;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelReader;

public final class AuthAccountResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int parcelEnd = ParcelReader.beginObjectHeader(parcel);
        Intent intent = null;
        int version = 0;
        int connectionResultCode = 0;
        // Reads until the object's end offset. Ids other than 1 to 3 are skipped, so extra fields
        // are tolerated.
        while (parcel.dataPosition() < parcelEnd) {
            int header = ParcelReader.readFieldHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    version = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    connectionResultCode = ParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    intent = ParcelReader.readParcelable(parcel, header, Intent.CREATOR);
                    break;
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        ParcelReader.finishObjectHeader(parcel, parcelEnd);
        // Missing fields stay at 0, 0 and null. A code of 0 then gives Status.ʼ in zaa.getStatus.
        return new zaa(version, connectionResultCode, intent);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zaa[size];
    }
}
