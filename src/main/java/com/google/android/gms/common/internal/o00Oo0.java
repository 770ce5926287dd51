/*
 * Rebuilds a zzak from a safe-parcel object by walking field headers up to the end position that
 * validateObjectHeader returns, keeping the int in field id 1 and skipping every other id. If
 * field 1 is absent the value stays 0, and if it repeats the last one wins.
 */
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class o00Oo0 implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new zzak[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int value = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) != 1) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                value = SafeParcelReader.readInt(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzak(value);
    }
}
