package com.google.android.gms.signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zav;

import parcelutil.ParcelReader;

/**
 * Builds zak objects from a parcel. Missing fields keep their defaults: version 0, and null for
 * the ConnectionResult and the zav.
 */
public final class OooO implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        ConnectionResult result = null;
        int versionCode = 0;
        zav response = null;
        // Read fields by id until the end of the object; unknown ids are skipped.
        while (parcel.dataPosition() < end) {
            // Field ids: 1 is the version, 2 is the ConnectionResult and 3 is the zav. Any other
            // id is skipped, so added fields still parse.
            int header = ParcelReader.readFieldHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        ParcelReader.skipUnknownField(parcel, header);
                        continue;
                    }
                    response = ParcelReader.readParcelable(parcel, header, zav.CREATOR);
                    continue;
                }
                result = ParcelReader.readParcelable(parcel, header, ConnectionResult.CREATOR);
                continue;
            }
            versionCode = ParcelReader.readInt(parcel, header);
        }
        // Runs only after the loop has consumed every field up to end.
        ParcelReader.finishHeader(parcel, end);
        return new zak(versionCode, result, response);
    }

    @Override
    public final Object[] newArray(int size) {
        // Must return zak[] so that typed arrays of zak can be filled.
        return new zak[size];
    }
}
