package com.google.android.gms.common.server.converter;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator for zaa. Fields may arrive in any order, and a repeated id overwrites the earlier value.
 */
public final class OooO00o implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = u27c.OooO00o.ʻˏ(parcel);
        StringToIntConverter converter = null;
        int versionCode = 0;
        while (parcel.dataPosition() < end) {
            int header = u27c.OooO00o.ﹶﹶ(parcel);
            int fieldId = u27c.OooO00o.ˎˎ(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    // Only ids 1 and 2 are stored; any other id is passed to ʻˎ.
                    u27c.OooO00o.ʻˎ(parcel, header);
                } else {
                    converter = u27c.OooO00o.ʻʻ(parcel, header, StringToIntConverter.CREATOR);
                }
            } else {
                versionCode = u27c.OooO00o.ʻʽ(parcel, header);
            }
        }
        u27c.OooO00o.ˏˏ(parcel, end);
        // An absent field leaves versionCode 0 and converter null.
        return new zaa(versionCode, converter);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zaa[size];
    }
}
