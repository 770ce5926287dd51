/*
 * Rebuilds a SafeParcelResponse from a safe-parcel stream. Field 1 is the version code, field 2 is
 * taken as a separate Parcel and not decoded here, and field 3 is a nested zan. Other ids are
 * skipped, and the reader checks that it ended exactly at the object's end.
 */
package com.google.android.gms.common.server.response;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class o000oOoO implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Parcel parcelData = null;
        int versionCode = 0;
        zan fields = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        fields = SafeParcelReader.createParcelable(parcel, header, zan.CREATOR);
                    }
                } else {
                    // The field's raw contents go into their own Parcel, so the response can
                    // decode them later.
                    parcelData = SafeParcelReader.createParcel(parcel, header);
                }
            } else {
                versionCode = SafeParcelReader.readInt(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // If field 2 or 3 is absent, null is passed for it.
        return new SafeParcelResponse(versionCode, parcelData, fields);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SafeParcelResponse[size];
    }
}
