package com.google.android.gms.common.server.converter;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator for zac. Field 1 is the version, 2 the key and 3 the value, and any other id goes to ʻˎ.
 */
public final class OooO0OO implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = u27c.OooO00o.ʻˏ(parcel);
        int versionCode = 0;
        String key = null;
        int value = 0;
        while (parcel.dataPosition() < end) {
            int header = u27c.OooO00o.ﹶﹶ(parcel);
            int fieldId = u27c.OooO00o.ˎˎ(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        u27c.OooO00o.ʻˎ(parcel, header);
                    } else {
                        value = u27c.OooO00o.ʻʽ(parcel, header);
                    }
                } else {
                    key = u27c.OooO00o.ʾʾ(parcel, header);
                }
            } else {
                versionCode = u27c.OooO00o.ʻʽ(parcel, header);
            }
        }
        u27c.OooO00o.ˏˏ(parcel, end);
        // Missing fields give key null and value 0, so an explicit zero value and an absent one
        // look the same.
        return new zac(versionCode, key, value);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zac[size];
    }
}
