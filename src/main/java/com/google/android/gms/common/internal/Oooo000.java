package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

public final class Oooo000 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Fields may come in any order, and unknown ids are skipped. If field 4 is absent, scopes
        // stays null rather than an empty array.
        int end = u27c.OooO00o.ʻˏ(parcel);
        int version = 0;
        int firstValue = 0;
        int secondValue = 0;
        Scope[] scopes = null;
        // If an id repeats, the later value overwrites the earlier one.
        while (parcel.dataPosition() < end) {
            int header = u27c.OooO00o.ﹶﹶ(parcel);
            int fieldId = u27c.OooO00o.ˎˎ(header);
            if (fieldId == 1) {
                version = u27c.OooO00o.ʻʽ(parcel, header);
            } else if (fieldId == 2) {
                firstValue = u27c.OooO00o.ʻʽ(parcel, header);
            } else if (fieldId == 3) {
                secondValue = u27c.OooO00o.ʻʽ(parcel, header);
            } else if (fieldId != 4) {
                u27c.OooO00o.ʻˎ(parcel, header);
            } else {
                scopes = u27c.OooO00o.ˈˈ(parcel, header, Scope.CREATOR);
            }
        }
        u27c.OooO00o.ˏˏ(parcel, end);
        return new zax(version, firstValue, secondValue, scopes);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zax[i];
    }
}
