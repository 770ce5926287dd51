package com.google.android.gms.signin.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.internal.OooOO0;

import binderutil.BaseBinderProxy;
import binderutil.ParcelCodec;
import signin.SignInCallback;

/**
 * Each call writes its arguments under the ISignInService descriptor. The write order and
 * transaction codes 7, 9 and 12 must match the reading side.
 */
public final class OooO0OO extends BaseBinderProxy implements IInterface {
    OooO0OO(IBinder binder) {
        super(binder, "com.google.android.gms.signin.internal.ISignInService");
    }

    public final void ˈⁱ(int value) throws RemoteException {
        Parcel data = obtainData();
        data.writeInt(value);
        sendTransaction(7, data);
    }

    public final void ˈﹳ(OooOO0 accessor, int value, boolean flag) throws RemoteException {
        Parcel data = obtainData();
        ParcelCodec.writeInterface(data, accessor);
        data.writeInt(value);
        // The boolean goes over as an int, 1 or 0.
        data.writeInt(flag ? 1 : 0);
        sendTransaction(9, data);
    }

    public final void ˈﹶ(zai request, SignInCallback callback) throws RemoteException {
        Parcel data = obtainData();
        ParcelCodec.writeParcelable(data, request);
        ParcelCodec.writeInterface(data, callback);
        sendTransaction(12, data);
    }
}
