/*
 * Rebuilds a zax from a safe-parcel: ids 1 to 3 are ints passed as version, first value and second
 * value, id 4 is a typed Scope array, and any other id is skipped.
 */
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class Oooo000 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int version = 0;
        int firstValue = 0;
        int secondValue = 0;
        // Stays null when field 4 is absent, so zax can receive a null scope array; a parcel with
        // only field 2 set to 7 gives zax(0, 7, 0, null).
        Scope[] scopes = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                version = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == 2) {
                firstValue = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == 3) {
                secondValue = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId != 4) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                scopes = SafeParcelReader.createTypedArray(parcel, header, Scope.CREATOR);
            }
        }
        // Rejects a parcel whose fields ran past or stopped short of the header's end offset.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zax(version, firstValue, secondValue, scopes);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zax[i];
    }
}
