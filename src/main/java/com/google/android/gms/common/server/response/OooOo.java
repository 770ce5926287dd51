package com.google.android.gms.common.server.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator for zam. Field 1 is the version, 2 the name and 3 a FastJsonResponse.Field, and other
 * ids go to ʻˎ.
 */
public final class OooOo implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = u27c.OooO00o.ʻˏ(parcel);
        String name = null;
        int versionCode = 0;
        FastJsonResponse.Field field = null;
        while (parcel.dataPosition() < end) {
            int header = u27c.OooO00o.ﹶﹶ(parcel);
            int fieldId = u27c.OooO00o.ˎˎ(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        u27c.OooO00o.ʻˎ(parcel, header);
                    } else {
                        field = (FastJsonResponse.Field) u27c.OooO00o.ʻʻ(parcel, header, FastJsonResponse.Field.CREATOR);
                    }
                } else {
                    name = u27c.OooO00o.ʾʾ(parcel, header);
                }
            } else {
                versionCode = u27c.OooO00o.ʻʽ(parcel, header);
            }
        }
        u27c.OooO00o.ˏˏ(parcel, end);
        // Absent fields leave name and field null and version 0, and a repeated id keeps the last
        // value.
        return new zam(versionCode, name, field);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zam[size];
    }
}
