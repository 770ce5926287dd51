package com.google.android.gms.common.moduleinstall.internal;

import com.google.android.gms.tasks.TaskCompletionSource;

import android.os.RemoteException;


import com.google.android.gms.common.api.internal.RemoteCall;

public final class OooO implements RemoteCall {
    public final zay ʻ;
    public final OooO0O0 ʼ;

    public OooO(zay client, OooO0O0 request) {
        this.ʻ = client;
        this.ʼ = request;
    }

    /**
     * client must be an OooOOOO and obj an TaskCompletionSource, or the casts throw; the call uses transaction 6
     * and passes the stored OooO0O0.
     */
    @Override
    public final void accept(Object client, Object obj) throws RemoteException {
        OooOOOO service = (OooOOOO) client;
        TaskCompletionSource source = (TaskCompletionSource) obj;

        OooOOO0 deleteResultCallback = new OooOOO0(this.ʻ, source);
        ((OooO0OO) service.getService()).ˉʻ(deleteResultCallback, this.ʼ);
    }
}
