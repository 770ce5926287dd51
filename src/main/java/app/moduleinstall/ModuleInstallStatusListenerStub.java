/*
 * Receiving side of the status listener binder, dispatching transaction code 1 to onStatusUpdate.
 */
package app.moduleinstall;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate;

/**
 * Base stub implementation for IModuleInstallStatusListener.
 */
public abstract class ModuleInstallStatusListenerStub extends u53c.OooO0O0 implements ModuleInstallStatusListener {
    public ModuleInstallStatusListenerStub() {
        super("com.google.android.gms.common.moduleinstall.internal.IModuleInstallStatusListener");
    }

    @Override
    protected final boolean ˈᵢ(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        ModuleInstallStatusUpdate statusUpdate;
        // Only code 1 is handled: the update is the value u53c.OooO0OO.ʻ gives for the CREATOR,
        // then u53c.OooO0OO.ʼ runs on data, then onStatusUpdate is called. Any other code returns
        // false, and reply is never written.
        switch (code) {
            case 1:
                statusUpdate = (ModuleInstallStatusUpdate) u53c.OooO0OO.ʻ(data, ModuleInstallStatusUpdate.CREATOR);
                u53c.OooO0OO.ʼ(data);
                onStatusUpdate(statusUpdate);
                return true;
            default:
                return false;
        }
    }
}
