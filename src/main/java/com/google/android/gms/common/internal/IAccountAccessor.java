/*
 * Binder interface with a single call, getAccount, plus its Stub. asInterface returns the object
 * itself when queryLocalInterface yields an IAccountAccessor, and otherwise wraps the binder in
 * o00000O0. The Stub's transaction handler answers code 2 by calling getAccount and writing the
 * result to the reply.
 */
package com.google.android.gms.common.internal;

import android.accounts.Account;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import u53c.OooO0O0;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public interface IAccountAccessor extends IInterface {
    @NonNull
    Account getAccount() throws RemoteException;

    abstract class Stub extends OooO0O0 implements IAccountAccessor {
        public Stub() {
            super("com.google.android.gms.common.internal.IAccountAccessor");
        }

        @NonNull
        public static IAccountAccessor asInterface(@NonNull IBinder binder) {
            // A null binder gives a null result.
            if (binder == null) {
                return null;
            }
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
            if (localInterface instanceof IAccountAccessor) {
                return (IAccountAccessor) localInterface;
            }
            return new o00000O0(binder);
        }

        // Transaction 2 returns the account
        @Override
        protected final boolean ˈᵢ(int transactionCode, @NonNull Parcel data, @NonNull Parcel reply, int flags)
                throws RemoteException {
            // Any other code returns false, so the transaction is not handled here.
            if (transactionCode == 2) {
                Account account = getAccount();
                // The no-exception marker is written before the account, so the reading side can
                // check for success before it reads the value.
                reply.writeNoException();
                u53c.OooO0OO.ʽ(reply, account);
                return true;
            }
            return false;
        }
    }
}
