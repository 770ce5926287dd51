/*
 * Rebuilds a FastJsonResponse.Field from a safe-parcel stream. Nine field ids are read: the
 * version code, input type and array flag, output type and array flag, output field name,
 * safe-parcelable field id, concrete type name, and a nested zaa converter entry. Any other id is
 * skipped. After the loop, the reader checks that it stopped exactly at the end from the object
 * header.
 */
package com.google.android.gms.common.server.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.server.converter.zaa;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class OooOo00 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String outputFieldName = null;
        String concreteTypeName = null;
        zaa converterEntry = null;
        int versionCode = 0;
        int typeIn = 0;
        boolean typeInArray = false;
        int typeOut = 0;
        boolean typeOutArray = false;
        int safeParcelableFieldId = 0;
        // Field order in the stream does not matter, since each header says which local it fills.
        // A repeated id overwrites the earlier value.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    typeIn = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    typeInArray = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    typeOut = SafeParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    typeOutArray = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 6:
                    outputFieldName = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    safeParcelableFieldId = SafeParcelReader.readInt(parcel, header);
                    break;
                case 8:
                    concreteTypeName = SafeParcelReader.createString(parcel, header);
                    break;
                case 9:
                    // Field 9 is read as a whole nested object through zaa.CREATOR. It stays null
                    // when absent.
                    converterEntry = SafeParcelReader.createParcelable(parcel, header, zaa.CREATOR);
                    break;
                default:
                    // Unknown ids are skipped by their encoded size, so the loop still reaches the
                    // end position.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments follow field ids 1 through 9 in order. Several of them share a type (int,
        // boolean or String), so swapping two would still compile but give the wrong values.
        return new FastJsonResponse.Field<>(versionCode, typeIn, typeInArray, typeOut, typeOutArray, outputFieldName, safeParcelableFieldId, concreteTypeName, converterEntry);
    }

    @Override
    public final Object[] newArray(int size) {
        return new FastJsonResponse.Field[size];
    }
}
