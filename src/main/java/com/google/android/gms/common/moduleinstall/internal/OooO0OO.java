/*
 * Client-side proxy for the module install service: each method writes its arguments into the
 * request parcel in parameter order and tags it with a fixed code, which is 1, 3, 2, 4 and 6 in
 * file order. The service side reads arguments by position, so reordering the writes or changing a
 * code breaks the call. OooO0o drives code 2 and OooO drives code 6.
 */
package com.google.android.gms.common.moduleinstall.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

// Each call sends a one-way transaction with its own code to the module install service.
public final class OooO0OO extends u53c.OooO00o implements IInterface {
    OooO0OO(IBinder iBinder) {
        // This descriptor must match the one OooOOOO uses in getServiceDescriptor and
        // queryLocalInterface.
        super(iBinder, "com.google.android.gms.common.moduleinstall.internal.IModuleInstallService");
    }

    public final void ˈⁱ(app.moduleinstall.ModuleInstallCallbacks callbacks, ApiFeatureRequest request) throws RemoteException {
        Parcel obtain = obtainRequestParcel();
        u53c.OooO0OO.ʾ(obtain, callbacks);
        u53c.OooO0OO.ʽ(obtain, request);
        ʻʽ(1, obtain);
    }

    public final void ˈﹳ(app.moduleinstall.ModuleInstallCallbacks callbacks, ApiFeatureRequest request) throws RemoteException {
        Parcel obtain = obtainRequestParcel();
        u53c.OooO0OO.ʾ(obtain, callbacks);
        u53c.OooO0OO.ʽ(obtain, request);
        ʻʽ(3, obtain);
    }

    public final void ˈﹶ(app.moduleinstall.ModuleInstallCallbacks callbacks, ApiFeatureRequest request, app.moduleinstall.ModuleInstallStatusListener listener) throws RemoteException {
        Parcel obtain = obtainRequestParcel();
        u53c.OooO0OO.ʾ(obtain, callbacks);
        u53c.OooO0OO.ʽ(obtain, request);
        // Code 2 is the only call that also carries a status listener, written after the callbacks
        // and the request.
        u53c.OooO0OO.ʾ(obtain, listener);
        ʻʽ(2, obtain);
    }

    public final void ˈﾞ(com.google.android.gms.common.api.internal.IStatusCallback callbacks, ApiFeatureRequest request)
            throws RemoteException {
        Parcel obtain = obtainRequestParcel();
        u53c.OooO0OO.ʾ(obtain, callbacks);
        u53c.OooO0OO.ʽ(obtain, request);
        ʻʽ(4, obtain);
    }

    public final void ˉʻ(com.google.android.gms.common.api.internal.IStatusCallback status, app.moduleinstall.ModuleInstallStatusListener listener) throws RemoteException {
        Parcel obtain = obtainRequestParcel();
        u53c.OooO0OO.ʾ(obtain, status);
        u53c.OooO0OO.ʾ(obtain, listener);
        ʻʽ(6, obtain);
    }
}
