/*
 * GmsClient subclass that connects to the module install service; the framework builds it through
 * OooOO0, and the remote calls OooO and OooO0o cast their client to it and call getService() to
 * reach the OooO0OO proxy made in createServiceInterface.
 */
package com.google.android.gms.common.moduleinstall.internal;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;


import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class OooOOOO extends com.google.android.gms.common.internal.GmsClient {
    @Override
    @NonNull
    protected final String getStartServiceAction() {
        return "com.google.android.gms.chimera.container.moduleinstall.ModuleInstallService.START";
    }

    @Override
    @NonNull
    protected final String getServiceDescriptor() {
        return "com.google.android.gms.common.moduleinstall.internal.IModuleInstallService";
    }

    @Override
    protected final boolean getUseDynamicLookup() {
        return true;
    }

    @Override
    public final boolean usesClientTelemetry() {
        return true;
    }

    @Override
    public final int getMinApkVersion() {
        return 17895000;
    }

    @Override
    @Nullable
    protected final IInterface createServiceInterface(IBinder iBinder) {
        // A null binder yields null rather than a proxy, so callers cannot assume a service
        // interface exists.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.moduleinstall.internal.IModuleInstallService");
        // In the same process the binder may already hold an OooO0OO, which is returned as is;
        // otherwise a new proxy wraps the remote binder.
        if (queryLocalInterface instanceof OooO0OO) {
            return (OooO0OO) queryLocalInterface;
        }
        return new OooO0OO(iBinder);
    }

    protected OooOOOO(Context context, Looper looper, com.google.android.gms.common.internal.ClientSettings clientSettings, com.google.android.gms.common.api.internal.ConnectionCallbacks callbacks, com.google.android.gms.common.api.internal.OnConnectionFailedListener failureListener) {
        super(context, looper, 308, clientSettings, callbacks, failureListener);
    }

    @Override
    public final Feature[] getApiFeatures() {
        return com.google.android.gms.internal.base.zav.zab;
    }
}
