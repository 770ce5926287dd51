package com.google.android.gms.common.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import common.GmsCallbacks;
import ipc.BundleHelper;
import ipc.Proxy;

public final class o0OoOo0 extends Proxy implements GmsCallbacks {
    o0OoOo0(IBinder impl) {
        super(impl, "com.google.android.gms.common.internal.IGmsCallbacks");
    }

    @Override
    public final void ʼˆ(int code, IBinder binder, Bundle bundle) throws RemoteException {
        Parcel parcel = obtainParcel();
        // The receiver reads code, then binder, then bundle under transaction 1, so this order
        // cannot change.
        parcel.writeInt(code);
        parcel.writeStrongBinder(binder);
        BundleHelper.writeBundle(parcel, bundle);
        transact(1, parcel);
    }

    @Override
    public final void ʿˆ(int code, Bundle bundle) throws RemoteException {
        throw null;
    }

    @Override
    public final void ˈʿ(int code, IBinder binder, zzk info) throws RemoteException {
        throw null;
    }
}
