package com.google.android.gms.common.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;

public final class OooOo implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Fields may arrive in any order. Unknown ids are skipped, and a missing field keeps its
        // default of 0, null or false.
        int end = u27c.OooO00o.ʻˏ(parcel);
        ConnectionResult connectionResult = null;
        IBinder binder = null;
        boolean firstFlag = false;
        boolean secondFlag = false;
        int version = 0;
        // If an id repeats, the later value overwrites the earlier one.
        while (parcel.dataPosition() < end) {
            int header = u27c.OooO00o.ﹶﹶ(parcel);
            int fieldId = u27c.OooO00o.ˎˎ(header);
            if (fieldId == 1) {
                version = u27c.OooO00o.ʻʽ(parcel, header);
            } else if (fieldId == 2) {
                binder = u27c.OooO00o.ʻʼ(parcel, header);
            } else if (fieldId == 3) {
                connectionResult = u27c.OooO00o.ʻʻ(parcel, header, ConnectionResult.CREATOR);
            } else if (fieldId == 4) {
                firstFlag = u27c.OooO00o.ˑˑ(parcel, header);
            } else if (fieldId != 5) {
                u27c.OooO00o.ʻˎ(parcel, header);
            } else {
                secondFlag = u27c.OooO00o.ˑˑ(parcel, header);
            }
        }
        u27c.OooO00o.ˏˏ(parcel, end);
        return new zav(version, binder, connectionResult, firstFlag, secondFlag);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zav[i];
    }
}
