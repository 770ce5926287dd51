package com.google.android.gms.common.internal;

import android.accounts.Account;
import android.os.Binder;
import android.os.RemoteException;

import sdk.Keep2;
import annotation.Nullable2;
import androidx.annotation.NonNull;

public class OooO00o extends OooOO0.OooO00o {
  /** Reads the account from the given accessor with the calling identity cleared. */
  @Nullable2
  @Keep2
  public static Account ʼـ(@NonNull OooOO0 accountAccessor) {
    // A null accessor gives null without a remote call.
    if (accountAccessor != null) {
      // The remote call runs under this process's identity. The finally block restores the caller
      // identity on every path, including a failure.
      long identityToken = Binder.clearCallingIdentity();
      try {
        return accountAccessor.zzb();
      } catch (RemoteException ignored) {
        // A failed remote call yields no account.
      } finally {
        Binder.restoreCallingIdentity(identityToken);
      }
    }
    return null;
  }

  @Override
  @NonNull
  public final Account zzb() {
    throw null;
  }

  @Override
  public final boolean equals(@Nullable2 Object obj) {
    throw null;
  }
}
