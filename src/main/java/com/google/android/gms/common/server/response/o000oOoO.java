package com.google.android.gms.common.server.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator for SafeParcelResponse. Id 1 is the version, 2 a Parcel read by ﾞ, and 3 a zan read with
 * its CREATOR.
 */
public final class o000oOoO implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = u27c.OooO00o.ʻˏ(parcel);
        Parcel parcelData = null;
        int versionCode = 0;
        zan fields = null;
        while (parcel.dataPosition() < end) {
            int header = u27c.OooO00o.ﹶﹶ(parcel);
            int fieldId = u27c.OooO00o.ˎˎ(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        u27c.OooO00o.ʻˎ(parcel, header);
                    } else {
                        fields = u27c.OooO00o.ʻʻ(parcel, header, zan.CREATOR);
                    }
                } else {
                    parcelData = u27c.OooO00o.ﾞ(parcel, header);
                }
            } else {
                versionCode = u27c.OooO00o.ʻʽ(parcel, header);
            }
        }
        u27c.OooO00o.ˏˏ(parcel, end);
        // If id 2 or 3 is missing, the response gets a null parcel or null fields and version 0.
        return new SafeParcelResponse(versionCode, parcelData, fields);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SafeParcelResponse[size];
    }
}
