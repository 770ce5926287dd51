package com.google.android.gms.common.internal;

import android.accounts.Account;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The proxy for an account accessor in another process: transaction 2 asks for the account. It
 * answers both copies of the accessor interface, IAccountAccessor and OooOO0.
 */
final class o00000O0 extends u53c.OooO00o implements IAccountAccessor, OooOO0 {

    o00000O0(IBinder remote) {
        super(remote, "com.google.android.gms.common.internal.IAccountAccessor");
    }

    @Override
    public final Account getAccount() throws RemoteException {
        Parcel reply = transactForReply(2, obtainRequestParcel());
        Account account = u53c.OooO0OO.ʻ(reply, Account.CREATOR);
        reply.recycle();
        return account;
    }

    @Override
    public final Account zzb() throws RemoteException {
        return getAccount();
    }
}
