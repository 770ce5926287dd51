package com.google.android.gms.signin.internal;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import parcelutil.ParcelReader;

/**
 * Builds zaa objects from a parcel. Absent fields leave the version and status at 0 and the intent
 * null.
 */
public final class OooO0O0 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        Intent intent = null;
        int versionCode = 0;
        int statusCode = 0;
        // Read fields by id until the end of the object; unknown ids are skipped.
        while (parcel.dataPosition() < end) {
            // Field ids: 1 is the version, 2 is the status code and 3 is the Intent. Other ids are
            // skipped.
            int header = ParcelReader.readFieldHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        ParcelReader.skipUnknownField(parcel, header);
                        continue;
                    }
                    intent = ParcelReader.readParcelable(parcel, header, Intent.CREATOR);
                    continue;
                }
                statusCode = ParcelReader.readInt(parcel, header);
                continue;
            }
            versionCode = ParcelReader.readInt(parcel, header);
        }
        ParcelReader.finishHeader(parcel, end);
        // The constructor arguments follow the field-id order.
        return new zaa(versionCode, statusCode, intent);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zaa[size];
    }
}
