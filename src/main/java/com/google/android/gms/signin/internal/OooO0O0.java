/*
 * Decodes a zaa from a SafeParcel-encoded Parcel. Field id 1 maps to the version code, id 2 to the
 * status code and id 3 to an Intent, and all three go to the zaa constructor in that order.
 */
package com.google.android.gms.signin.internal;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class OooO0O0 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Intent intent = null;
        // Both ints default to 0 and the Intent to null when their field is absent; for example, a
        // parcel holding only field 2 yields version 0 and a null Intent.
        int versionCode = 0;
        int statusCode = 0;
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
                    intent = SafeParcelReader.createParcelable(parcel, header, Intent.CREATOR);
                    continue;
                }
                statusCode = SafeParcelReader.readInt(parcel, header);
                continue;
            }
            versionCode = SafeParcelReader.readInt(parcel, header);
        }
        // Verifies that reading stopped exactly at the object end recorded from the header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zaa(versionCode, statusCode, intent);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zaa[size];
    }
}
