/*
 * Sends a service request to a remote broker over a wrapped IBinder. getService writes the
 * interface token, the callback's binder and an optional request into a Parcel, makes transaction
 * 46, and rethrows any exception the remote side reported; asBinder returns that same binder.
 */
package com.google.android.gms.common.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import annotations.MaybeNull;

final class o00O0O implements IGmsServiceBroker {
    private final IBinder ˑ;

    o00O0O(IBinder remote) {
        this.ˑ = remote;
    }

    @Override
    public final IBinder asBinder() {
        return this.ˑ;
    }

    @Override
    public final void getService(IGmsCallbacks callback, @MaybeNull GetServiceRequest request) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.google.android.gms.common.internal.IGmsServiceBroker");
            data.writeStrongBinder(callback != null ? callback.asBinder() : null);
            if (request != null) {
                // A 1 or 0 flag tells the receiver whether request data follows.
                data.writeInt(1);
                zzn.zza(request, data, 0);
            } else {
                data.writeInt(0);
            }
            this.ˑ.transact(46, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
