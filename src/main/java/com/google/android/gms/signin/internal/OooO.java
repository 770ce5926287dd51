/*
 * Rebuilds a zak from a SafeParcel-encoded Parcel. It first validates the object header to learn
 * where the object ends. A loop then reads each field header and dispatches on its id: id 1 is the
 * int version code, id 2 a ConnectionResult and id 3 a zav. Finally it checks that reading stopped
 * exactly at that end.
 */
package com.google.android.gms.signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zav;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class OooO implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Fields missing from the parcel keep these defaults, so the zak is built with null or
        // zero for them.
        ConnectionResult result = null;
        int versionCode = 0;
        zav response = null;
        // Read fields by id until the end of the object; unknown ids are skipped.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                        continue;
                    }
                    response = SafeParcelReader.createParcelable(parcel, header, zav.CREATOR);
                    continue;
                }
                result = SafeParcelReader.createParcelable(parcel, header, ConnectionResult.CREATOR);
                continue;
            }
            versionCode = SafeParcelReader.readInt(parcel, header);
        }
        // Fails with a parse error if the position is not exactly at end, which catches a corrupt
        // field length.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zak(versionCode, result, response);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zak[size];
    }
}
