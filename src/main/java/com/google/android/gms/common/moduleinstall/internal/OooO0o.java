package com.google.android.gms.common.moduleinstall.internal;

import com.google.android.gms.tasks.TaskCompletionSource;

import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicReference;


import app.connection.Oooo000;

public final class OooO0o implements Oooo000 {
    public final OooOOO ʻ;
    public final AtomicReference ʼ;
    public final ue43.OooO00o ʽ;
    public final ApiFeatureRequest ʾ;
    public final OooO0O0 ʿ;

    public OooO0o(OooOOO client, AtomicReference resultRef, ue43.OooO00o callback, ApiFeatureRequest request, OooO0O0 statusCallback) {
        this.ʻ = client;
        this.ʼ = resultRef;
        this.ʽ = callback;
        this.ʾ = request;
        this.ʿ = statusCallback;
    }

    /**
     * Transaction 2 sends a delegate that stores any response in the shared AtomicReference and
     * passes the status to the task source, along with the OooO0O0 forwarder.
     */
    @Override // app.connection.Oooo000
    public final void accept(Object client, Object result) throws RemoteException {
        OooOOOO service = (OooOOOO) client;
        TaskCompletionSource source = (TaskCompletionSource) result;
        OooOO0O delegate = new OooOO0O(this.ʻ, this.ʼ, source, this.ʽ);
        ((OooO0OO) service.ˆˆ()).ˈﹶ(delegate, this.ʾ, this.ʿ);
    }
}
