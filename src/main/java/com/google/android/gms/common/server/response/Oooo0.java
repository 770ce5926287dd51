package com.google.android.gms.common.server.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Creator for zal. Field 1 is the version, 2 the name and 3 a list built with zam.CREATOR.
 */
public final class Oooo0 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = u27c.OooO00o.ʻˏ(parcel);
        String name = null;
        int versionCode = 0;
        ArrayList list = null;
        while (parcel.dataPosition() < end) {
            int header = u27c.OooO00o.ﹶﹶ(parcel);
            int fieldId = u27c.OooO00o.ˎˎ(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        u27c.OooO00o.ʻˎ(parcel, header);
                    } else {
                        list = u27c.OooO00o.ˋˋ(parcel, header, zam.CREATOR);
                    }
                } else {
                    name = u27c.OooO00o.ʾʾ(parcel, header);
                }
            } else {
                versionCode = u27c.OooO00o.ʻʽ(parcel, header);
            }
        }
        u27c.OooO00o.ˏˏ(parcel, end);
        // Absent fields leave name and list null and version 0, and a repeated id keeps the last
        // value.
        return new zal(versionCode, name, list);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zal[size];
    }
}
