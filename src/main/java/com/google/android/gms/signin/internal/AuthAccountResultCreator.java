/*
 * Rebuilds a zaa from a SafeParcel-encoded Parcel, as the reading half of zaa.writeToParcel. It
 * reads the object header to find where the object ends, then loops over tagged fields, with id 1
 * the version, id 2 the result code and id 3 the Intent.
 */
package com.google.android.gms.signin.internal;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AuthAccountResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int parcelEnd = SafeParcelReader.validateObjectHeader(parcel);
        Intent intent = null;
        int version = 0;
        int connectionResultCode = 0;
        // Fields may come in any order or be missing, and a missing one keeps its default. A
        // parcel without field 2 yields code 0, which zaa.getStatus reports as success.
        while (parcel.dataPosition() < parcelEnd) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    connectionResultCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    intent = SafeParcelReader.createParcelable(parcel, header, Intent.CREATOR);
                    break;
                default:
                    // Unknown ids are skipped by their encoded length rather than rejected, so
                    // parcels carrying extra fields still decode.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, parcelEnd);
        return new zaa(version, connectionResultCode, intent);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zaa[size];
    }
}
