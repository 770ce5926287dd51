/*
 * Adapts a remote IBinder to IInterface: asBinder returns the binder given to the protected
 * constructor, which keeps no descriptor.
 */
package app.proto.text;

import android.os.IBinder;
import android.os.IInterface;

public class BinderProxy implements IInterface {
    private final IBinder remote;

    protected BinderProxy(IBinder remote, String descriptor) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }
}
