/*
 * Client-side proxy for the ISignInService binder interface. Each method writes its arguments into
 * a request parcel in a fixed order and sends it under its own transaction code: 7, 9 or 12.
 */
package com.google.android.gms.signin.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.internal.OooOO0;


public final class OooO0OO extends u53c.OooO00o implements IInterface {
    OooO0OO(IBinder binder) {
        super(binder, "com.google.android.gms.signin.internal.ISignInService");
    }

    public final void ˈⁱ(int value) throws RemoteException {
        Parcel data = obtainRequestParcel();
        data.writeInt(value);
        transactVoid(7, data);
    }

    public final void ˈﹳ(OooOO0 accessor, int value, boolean flag) throws RemoteException {
        Parcel data = obtainRequestParcel();
        // The write order must match what the service reads for transaction 9: the accessor, then
        // the int, then the flag encoded as 1 or 0.
        u53c.OooO0OO.ʾ(data, accessor);
        data.writeInt(value);
        data.writeInt(flag ? 1 : 0);
        transactVoid(9, data);
    }

    public final void ˈﹶ(zai request, zae callback) throws RemoteException {
        Parcel data = obtainRequestParcel();
        u53c.OooO0OO.ʽ(data, request);
        u53c.OooO0OO.ʾ(data, callback);
        transactVoid(12, data);
    }
}
