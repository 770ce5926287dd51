/*
 * Represents an ObjectWrapper behind an IBinder, created by ObjectWrapper.Stub.fromBinder when no
 * local wrapper exists. It only passes the binder and the descriptor to OooO00o.
 */
package dynamic;

import android.os.IBinder;

import u53c.OooO00o;

public final class RemoteObjectWrapper extends OooO00o implements ObjectWrapper {
    RemoteObjectWrapper(IBinder remote) {
        super(remote, "com.google.android.gms.dynamic.IObjectWrapper");
    }
}
