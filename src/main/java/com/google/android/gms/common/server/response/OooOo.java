/*
 * Rebuilds a zam from a safe-parcel stream. It reads fields up to the end given by the object
 * header: field 1 is the version code, field 2 a name string and field 3 a nested
 * FastJsonResponse.Field. Other ids are skipped, and the final check fails if reading did not end
 * exactly at the boundary.
 */
package com.google.android.gms.common.server.response;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class OooOo implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String name = null;
        int versionCode = 0;
        FastJsonResponse.Field field = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        // The cast narrows the nested result to the field type this constructor
                        // expects.
                        field = (FastJsonResponse.Field) SafeParcelReader.createParcelable(parcel, header, FastJsonResponse.Field.CREATOR);
                    }
                } else {
                    name = SafeParcelReader.createString(parcel, header);
                }
            } else {
                versionCode = SafeParcelReader.readInt(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // A missing field 3 leaves the field null.
        return new zam(versionCode, name, field);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zam[size];
    }
}
