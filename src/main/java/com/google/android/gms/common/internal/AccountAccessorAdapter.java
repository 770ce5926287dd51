/*
 * Fetches an Account through an IAccountAccessor binder interface while the caller's binder
 * identity is cleared.
 */
package com.google.android.gms.common.internal;

import android.accounts.Account;
import android.os.Binder;
import android.os.RemoteException;

import androidx.annotation.NonNull;
import annotation.Nullable2;

import keep.KeepAnnotation;

public class AccountAccessorAdapter extends IAccountAccessor.Stub {

    @Nullable2
    @KeepAnnotation
    public static Account getAccountFromAccessor(@NonNull IAccountAccessor iAccountAccessor) {
        if (iAccountAccessor != null) {
            // The identity is cleared only for the remote call and is restored in finally,
            // including when getAccount throws.
            long clearCallingIdentity = Binder.clearCallingIdentity();
            try {
                return iAccountAccessor.getAccount();
            } catch (RemoteException e) {
                return null;
            } finally {
                Binder.restoreCallingIdentity(clearCallingIdentity);
            }
        }
        return null;
    }

    @Override
    @NonNull
    public final Account getAccount() {
        throw null;
    }

    @Override
    public final boolean equals(@Nullable2 Object obj) {
        throw null;
    }
}
