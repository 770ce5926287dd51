package com.google.android.gms.common.server.converter;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Creator for StringToIntConverter. Field 1 is the version and field 2 a list built with
 * zac.CREATOR.
 */
public final class OooO0O0 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = u27c.OooO00o.ʻˏ(parcel);
        ArrayList list = null;
        int versionCode = 0;
        while (parcel.dataPosition() < end) {
            int header = u27c.OooO00o.ﹶﹶ(parcel);
            int fieldId = u27c.OooO00o.ˎˎ(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    u27c.OooO00o.ʻˎ(parcel, header);
                } else {
                    list = u27c.OooO00o.ˋˋ(parcel, header, zac.CREATOR);
                }
            } else {
                versionCode = u27c.OooO00o.ʻʽ(parcel, header);
            }
        }
        u27c.OooO00o.ˏˏ(parcel, end);
        // A missing field 2 leaves list null rather than empty, and a missing field 1 leaves
        // version 0.
        return new StringToIntConverter(versionCode, list);
    }

    @Override
    public final Object[] newArray(int size) {
        return new StringToIntConverter[size];
    }
}
