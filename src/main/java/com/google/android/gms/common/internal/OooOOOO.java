/*
 * Client-side binder proxy for the remote ISignInButtonCreator interface: ˈⁱ sends a wrapped
 * object and a zax request in one transaction and returns the wrapped binder the remote side
 * replies with.
 */
package com.google.android.gms.common.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class OooOOOO extends u53c.OooO00o implements IInterface {
    OooOOOO(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.internal.ISignInButtonCreator");
    }

    public final dynamic.ObjectWrapper ˈⁱ(dynamic.ObjectWrapper objectWrapper, zax request) throws RemoteException {
        Parcel data = obtainRequestParcel();
        // The object is written before the request because the remote side reads the parcel in
        // that same order.
        u53c.OooO0OO.ʾ(data, objectWrapper);
        u53c.OooO0OO.ʽ(data, request);
        // Transaction code 2 of the remote creator
        Parcel reply = transactForReply(2, data);
        dynamic.ObjectWrapper result = dynamic.ObjectWrapper.Stub.fromBinder(reply.readStrongBinder());
        reply.recycle();
        return result;
    }
}
