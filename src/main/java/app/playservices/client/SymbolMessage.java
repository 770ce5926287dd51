package app.playservices.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The proxy of the common service in Play services: requestStatus sends the callback as call 1,
 * one way; the answer comes back through the callback.
 */
final class SymbolMessage extends u53c.OooO00o implements IInterface {

    SymbolMessage(IBinder remote) {
        super(remote, "com.google.android.gms.common.internal.service.ICommonService");
    }

    final void requestStatus(ResultListener callback) throws RemoteException {
        Parcel data = obtainRequestParcel();
        u53c.OooO0OO.ʾ(data, callback);
        ʻʽ(1, data);
    }
}
