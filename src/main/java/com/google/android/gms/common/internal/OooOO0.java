/*
 * Binder interface with a single call, zzb, which returns an Account. The nested stub turns an
 * IBinder into this interface and answers incoming transactions with code 2 by calling zzb.
 */
package com.google.android.gms.common.internal;

import android.accounts.Account;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import u53c.OooO0OO;
import androidx.annotation.NonNull;

public interface OooOO0 extends IInterface {
  @NonNull
  Account zzb() throws RemoteException;

  abstract class OooO00o extends u53c.OooO0O0 implements OooOO0 {
    public OooO00o() {
      super("com.google.android.gms.common.internal.IAccountAccessor");
    }

    @NonNull
    public static OooOO0 ʻﾞ(@NonNull IBinder binder) {
      // A null binder yields null despite the NonNull annotation.
      if(binder == null) {
        return null;
      }
      else {
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
        // An object living in the same process is returned directly. Any other binder is wrapped
        // in the o00000O0 proxy.
        return localInterface instanceof OooOO0 ? (OooOO0) localInterface : new o00000O0(binder);
      }
    }

    @Override
    protected final boolean ˈᵢ(int code, @NonNull Parcel data, @NonNull Parcel reply, int flags) throws RemoteException {
      if(code == 2) {
        Account account1 = zzb();
        // The reply must hold the no-exception marker before the account, because readers expect
        // that order.
        reply.writeNoException();
        OooO0OO.ʽ(reply, account1);
        return true;
      }
      else {
        // Any code other than 2 is left unhandled here.
        return false;
      }
    }
  }
}
