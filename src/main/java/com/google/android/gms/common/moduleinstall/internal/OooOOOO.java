package com.google.android.gms.common.moduleinstall.internal;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;

import u53c.o0ooOOo;

import u620.o0000OO0;
import u620.o000OO;

public final class OooOOOO extends com.google.android.gms.common.internal.OooO0o {
    @Override
    @o000OO
    protected final String ˈˈ() {
        return "com.google.android.gms.chimera.container.moduleinstall.ModuleInstallService.START";
    }

    @Override
    @o000OO
    protected final String ˉˉ() {
        // Must stay equal to the descriptor string in OooO0OO and the lookup in ﹳ.
        return "com.google.android.gms.common.moduleinstall.internal.IModuleInstallService";
    }

    @Override
    protected final boolean ˏˏ() {
        return true;
    }

    @Override
    public final boolean ٴٴ() {
        return true;
    }

    @Override
    public final int ᐧ() {
        return 17895000;
    }

    @Override
    @o0000OO0
    protected final IInterface ﹳ(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.moduleinstall.internal.IModuleInstallService");
        if (queryLocalInterface instanceof OooO0OO) {
            return (OooO0OO) queryLocalInterface;
        }
        return new OooO0OO(iBinder);
    }

    protected OooOOOO(Context context, Looper looper, u287.OooO clientSettings, app.connection.OooO0o callbacks, app.connection.OooOOOO failureListener) {
        super(context, looper, 308, clientSettings, callbacks, failureListener);
    }

    @Override
    public final Feature[] ﾞﾞ() {
        return o0ooOOo.ʼ;
    }
}
