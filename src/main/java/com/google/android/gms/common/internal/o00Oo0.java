package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import parcelcodec.ParcelReader;

public final class o00Oo0 implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new zzak[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectHeader(parcel);
        // Stays 0 when field 1 is absent. If field 1 repeats, the last value wins.
        int value = 0;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            if (ParcelReader.getFieldId(header) != 1) {
                // Other ids are skipped by their header, so extra fields do not throw reading off.
                ParcelReader.skipUnknownField(parcel, header);
            } else {
                value = ParcelReader.readInt(parcel, header);
            }
        }
        ParcelReader.finishObjectHeader(parcel, end);
        return new zzak(value);
    }
}
