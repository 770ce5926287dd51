package com.google.android.gms.common.internal;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class OooOo00 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Fields may come in any order. Unknown ids are skipped, and absent fields keep their
        // defaults: both ints stay 0 and both accounts stay null.
        int end = u27c.OooO00o.ʻˏ(parcel);
        GoogleSignInAccount googleSignInAccount = null;
        Account account = null;
        int version = 0;
        int value = 0;
        // If an id repeats, the later value overwrites the earlier one.
        while (parcel.dataPosition() < end) {
            int header = u27c.OooO00o.ﹶﹶ(parcel);
            int fieldId = u27c.OooO00o.ˎˎ(header);
            if (fieldId == 1) {
                version = u27c.OooO00o.ʻʽ(parcel, header);
            } else if (fieldId == 2) {
                account = u27c.OooO00o.ʻʻ(parcel, header, Account.CREATOR);
            } else if (fieldId == 3) {
                value = u27c.OooO00o.ʻʽ(parcel, header);
            } else if (fieldId != 4) {
                u27c.OooO00o.ʻˎ(parcel, header);
            } else {
                googleSignInAccount = u27c.OooO00o.ʻʻ(parcel, header, GoogleSignInAccount.CREATOR);
            }
        }
        u27c.OooO00o.ˏˏ(parcel, end);
        return new zat(version, account, value, googleSignInAccount);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zat[i];
    }
}
