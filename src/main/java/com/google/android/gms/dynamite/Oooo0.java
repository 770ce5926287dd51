/*
 * Client-side binder proxy for the IDynamiteLoaderV2 descriptor. Both methods write the same
 * arguments in the same order: a wrapper through o000oOoO.ʿ, the name, the int, and a second
 * wrapper through o000oOoO.ʿ. Each then sends the request with transactForReply and turns the
 * single strong binder in the reply into an ObjectWrapper. The two methods differ only in
 * transaction code, 2 versus 3.
 */
package com.google.android.gms.dynamite;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import u5e5.o000oOoO;

public final class Oooo0 extends ai.metrics.encoding.BinderProxyBase implements IInterface {
    Oooo0(IBinder binder) {
        super(binder, "com.google.android.gms.dynamite.IDynamiteLoaderV2");
    }

    public final dynamic.ObjectWrapper ˈⁱ(dynamic.ObjectWrapper wrapper, String name, int value, dynamic.ObjectWrapper extra) throws RemoteException {
        Parcel data = obtainRequestParcel();
        // Parcel data is read back in the order it is written, so the remote side must read these
        // four values in this same sequence.
        o000oOoO.ʿ(data, wrapper);
        data.writeString(name);
        data.writeInt(value);
        o000oOoO.ʿ(data, extra);
        Parcel reply = transactForReply(2, data);
        dynamic.ObjectWrapper result = dynamic.ObjectWrapper.Stub.fromBinder(reply.readStrongBinder());
        // The binder is read and wrapped before recycle, because the reply must not be read after
        // it is recycled.
        reply.recycle();
        return result;
    }

    public final dynamic.ObjectWrapper ˈﹳ(dynamic.ObjectWrapper wrapper, String name, int value, dynamic.ObjectWrapper extra) throws RemoteException {
        Parcel data = obtainRequestParcel();
        o000oOoO.ʿ(data, wrapper);
        data.writeString(name);
        data.writeInt(value);
        o000oOoO.ʿ(data, extra);
        Parcel reply = transactForReply(3, data);
        dynamic.ObjectWrapper result = dynamic.ObjectWrapper.Stub.fromBinder(reply.readStrongBinder());
        reply.recycle();
        return result;
    }
}
