package u53c;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** Renamed copy of the Play services binder stub base: checks the token and hands each call on. */
public class OooO0O0 extends Binder implements IInterface {

    protected OooO0O0(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            data.enforceInterface(getInterfaceDescriptor());
        }
        return ˈᵢ(code, data, reply, flags);
    }

    /** dispatchTransaction: true where the call was handled. */
    protected boolean ˈᵢ(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return false;
    }
}
