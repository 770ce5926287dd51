/*
 * Adds to a binder proxy base a one-way call: transact with FLAG_ONEWAY and no reply parcel, so it
 * does not wait for the remote side, then recycle the request.
 */
package u53c;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import ai.metrics.encoding.BinderProxyBase;

/** The Play services binder proxy base with its one-way call. */
public class OooO00o extends BinderProxyBase {

    protected OooO00o(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }

    /** transactOneway. */
    protected final void ʻʽ(int code, Parcel data) throws RemoteException {
        try {
            asBinder().transact(code, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            // Runs even when transact throws, so callers must not touch data after the call.
            data.recycle();
        }
    }
}
