/*
 * Client-side binder proxy for the IDynamiteLoader descriptor. Every method starts from
 * obtainRequestParcel, writes its arguments in a fixed order, sends them with transactForReply
 * under its own transaction code, and reads back one value before recycling the reply. Codes 3 and
 * 5 take a wrapper, a name and a boolean, and return an int. Codes 2 and 4 take a wrapper, a name
 * and an int, and return an ObjectWrapper. Code 8 adds a second wrapper after the int, and code 7
 * sends a boolean followed by a long.
 */
package com.google.android.gms.dynamite;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import u5e5.o000oOoO;

public final class Oooo000 extends ai.metrics.encoding.BinderProxyBase implements IInterface {
    Oooo000(IBinder binder) {
        super(binder, "com.google.android.gms.dynamite.IDynamiteLoader");
    }

    /**
     * Code 6. Sends the parcel from obtainRequestParcel with nothing added and returns the int in the reply.
     */
    public final int ˈⁱ() throws RemoteException {
        Parcel reply = transactForReply(6, obtainRequestParcel());
        int readInt = reply.readInt();
        // The int is copied out before recycle, so the returned value does not depend on the reply
        // parcel.
        reply.recycle();
        return readInt;
    }

    /**
     * Sends exactly the same arguments as ˈﹶ; the only difference is the transaction code, 3 here
     * and 5 there.
     */
    public final int ˈﹳ(dynamic.ObjectWrapper wrapper, String name, boolean flag) throws RemoteException {
        Parcel data = obtainRequestParcel();
        o000oOoO.ʿ(data, wrapper);
        data.writeString(name);
        // The boolean travels as an int, 1 for true and 0 for false, so the remote side reads an
        // int at this position.
        data.writeInt(flag ? 1 : 0);
        Parcel reply = transactForReply(3, data);
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }

    public final int ˈﹶ(dynamic.ObjectWrapper wrapper, String name, boolean flag) throws RemoteException {
        Parcel data = obtainRequestParcel();
        o000oOoO.ʿ(data, wrapper);
        data.writeString(name);
        data.writeInt(flag ? 1 : 0);
        Parcel reply = transactForReply(5, data);
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }

    /**
     * Sends exactly the same arguments as ˉʼ; the only difference is the transaction code, 2 here
     * and 4 there.
     */
    public final dynamic.ObjectWrapper ˈﾞ(dynamic.ObjectWrapper wrapper, String name, int value) throws RemoteException {
        Parcel data = obtainRequestParcel();
        o000oOoO.ʿ(data, wrapper);
        data.writeString(name);
        data.writeInt(value);
        Parcel reply = transactForReply(2, data);
        dynamic.ObjectWrapper result = dynamic.ObjectWrapper.Stub.fromBinder(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public final dynamic.ObjectWrapper ˉʻ(dynamic.ObjectWrapper wrapper, String name, int value, dynamic.ObjectWrapper extra) throws RemoteException {
        Parcel data = obtainRequestParcel();
        o000oOoO.ʿ(data, wrapper);
        data.writeString(name);
        data.writeInt(value);
        // The second wrapper is written after the int, and this placement is what separates the
        // code 8 request from the three-argument form.
        o000oOoO.ʿ(data, extra);
        Parcel reply = transactForReply(8, data);
        dynamic.ObjectWrapper result = dynamic.ObjectWrapper.Stub.fromBinder(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public final dynamic.ObjectWrapper ˉʼ(dynamic.ObjectWrapper wrapper, String name, int value) throws RemoteException {
        Parcel data = obtainRequestParcel();
        o000oOoO.ʿ(data, wrapper);
        data.writeString(name);
        data.writeInt(value);
        Parcel reply = transactForReply(4, data);
        dynamic.ObjectWrapper result = dynamic.ObjectWrapper.Stub.fromBinder(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    /**
     * The request is written as wrapper, name, flag as an int of 1 or 0, then the long. The remote
     * side must read them in this order, or the long would be misread.
     */
    public final dynamic.ObjectWrapper ˉʽ(dynamic.ObjectWrapper wrapper, String name, boolean flag, long longValue) throws RemoteException {
        Parcel data = obtainRequestParcel();
        o000oOoO.ʿ(data, wrapper);
        data.writeString(name);
        data.writeInt(flag ? 1 : 0);
        data.writeLong(longValue);
        Parcel reply = transactForReply(7, data);
        // The binder is turned into an ObjectWrapper before the reply is recycled.
        dynamic.ObjectWrapper result = dynamic.ObjectWrapper.Stub.fromBinder(reply.readStrongBinder());
        reply.recycle();
        return result;
    }
}
