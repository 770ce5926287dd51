/*
 * Client-side proxy for the callbacks interface, built on u53c.OooO00o with the callbacks
 * descriptor. onPostInitComplete writes the code, the binder and the bundle (through
 * u53c.OooO0OO.ʽ) into a request parcel in that order, and sends it as transaction 1 with
 * transactVoid.
 */
package com.google.android.gms.common.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;


public final class o0OoOo0 extends u53c.OooO00o implements IGmsCallbacks {
    o0OoOo0(IBinder impl) {
        super(impl, "com.google.android.gms.common.internal.IGmsCallbacks");
    }

    @Override
    public final void onPostInitComplete(int code, IBinder binder, Bundle bundle) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        parcel.writeInt(code);
        parcel.writeStrongBinder(binder);
        u53c.OooO0OO.ʽ(parcel, bundle);
        transactVoid(1, parcel);
    }

    @Override
    public final void zzb(int code, Bundle bundle) throws RemoteException {
        throw null;
    }

    @Override
    public final void zzc(int code, IBinder binder, zzk info) throws RemoteException {
        throw null;
    }
}
