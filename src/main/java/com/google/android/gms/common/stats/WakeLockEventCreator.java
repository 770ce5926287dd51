package com.google.android.gms.common.stats;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class WakeLockEventCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = u27c.OooO00o.ʻˏ(parcel);
        ArrayList<String> arrayList = null;
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        long j = 0;
        int i4 = 0;
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        long j3 = 0;
        float f = 0.0f;
        long j4 = 0;
        boolean z = false;
        // Reads fields until the parcel position reaches the bound taken at the start. Fields may
        // arrive in any order, and an id absent from the parcel leaves its local at the zero, null
        // or false default.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readFieldHeader = u27c.OooO00o.ﹶﹶ(parcel);
            switch (u27c.OooO00o.ˎˎ(readFieldHeader)) {
                case 1:
                    i = u27c.OooO00o.ʻʽ(parcel, readFieldHeader);
                    break;
                case 2:
                    j = u27c.OooO00o.ʻˆ(parcel, readFieldHeader);
                    break;
                case 4:
                    str = u27c.OooO00o.ʾʾ(parcel, readFieldHeader);
                    break;
                case 5:
                    i4 = u27c.OooO00o.ʻʽ(parcel, readFieldHeader);
                    break;
                case 6:
                    arrayList = u27c.OooO00o.ˆˆ(parcel, readFieldHeader);
                    break;
                case 8:
                    j3 = u27c.OooO00o.ʻˆ(parcel, readFieldHeader);
                    break;
                case 10:
                    str3 = u27c.OooO00o.ʾʾ(parcel, readFieldHeader);
                    break;
                case 11:
                    i2 = u27c.OooO00o.ʻʽ(parcel, readFieldHeader);
                    break;
                case 12:
                    str2 = u27c.OooO00o.ʾʾ(parcel, readFieldHeader);
                    break;
                case 13:
                    str4 = u27c.OooO00o.ʾʾ(parcel, readFieldHeader);
                    break;
                case 14:
                    i3 = u27c.OooO00o.ʻʽ(parcel, readFieldHeader);
                    break;
                case 15:
                    f = u27c.OooO00o.ﹳﹳ(parcel, readFieldHeader);
                    break;
                case 16:
                    j4 = u27c.OooO00o.ʻˆ(parcel, readFieldHeader);
                    break;
                case 17:
                    str5 = u27c.OooO00o.ʾʾ(parcel, readFieldHeader);
                    break;
                case 18:
                    z = u27c.OooO00o.ˑˑ(parcel, readFieldHeader);
                    break;
                // Ids with no case here, such as 3, 7 and 9, go to this branch and are not stored
                // in the event.
                default:
                    u27c.OooO00o.ʻˎ(parcel, readFieldHeader);
                    break;
            }
        }
        u27c.OooO00o.ˏˏ(parcel, validateObjectHeader);
        // Arguments follow the constructor's parameter order, not the ids. The third argument is
        // id 11 and the fourth is id 4, so each local must match its parameter's id.
        return new WakeLockEvent(i, j, i2, str, i4, arrayList, str2, j3, i3, str3, str4, f, j4, str5, z);
    }

    @Override
    public final Object[] newArray(int i) {
        // Every element is null until set.
        return new WakeLockEvent[i];
    }
}
