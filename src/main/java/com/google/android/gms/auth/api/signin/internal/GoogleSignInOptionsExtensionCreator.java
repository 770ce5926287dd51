/*
 * Rebuilds a GoogleSignInOptionsExtensionParcelable from a safe-parcel record by reading tagged
 * fields until the record's end offset, which makes it the inverse of that class's writeToParcel.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class GoogleSignInOptionsExtensionCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned end offset bounds the loop, and fields are matched by id rather than by
        // position, so they may arrive in any order.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Bundle bundle = null;
        int type = 0;
        int version = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                version = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == 2) {
                type = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId != 3) {
                // Unknown ids are skipped, so a record with extra fields still parses; fields that
                // are missing keep 0, 0 and null.
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                bundle = SafeParcelReader.createBundle(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new GoogleSignInOptionsExtensionParcelable(version, type, bundle);
    }

    @Override
    public final Object[] newArray(int i) {
        return new GoogleSignInOptionsExtensionParcelable[i];
    }
}
