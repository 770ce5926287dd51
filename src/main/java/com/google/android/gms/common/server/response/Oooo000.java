package com.google.android.gms.common.server.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Creator for zan. Here id 2 is the list and id 3 the name, the reverse of the zal layout.
 */
public final class Oooo000 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = u27c.OooO00o.ʻˏ(parcel);
        ArrayList list = null;
        int versionCode = 0;
        String name = null;
        while (parcel.dataPosition() < end) {
            int header = u27c.OooO00o.ﹶﹶ(parcel);
            int fieldId = u27c.OooO00o.ˎˎ(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        u27c.OooO00o.ʻˎ(parcel, header);
                    } else {
                        name = u27c.OooO00o.ʾʾ(parcel, header);
                    }
                } else {
                    list = u27c.OooO00o.ˋˋ(parcel, header, zal.CREATOR);
                }
            } else {
                versionCode = u27c.OooO00o.ʻʽ(parcel, header);
            }
        }
        u27c.OooO00o.ˏˏ(parcel, end);
        // The constructor takes list before name, matching id order, and absent fields stay null.
        return new zan(versionCode, list, name);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zan[size];
    }
}
