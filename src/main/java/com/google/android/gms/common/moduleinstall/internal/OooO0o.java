/*
 * Starts a module install when the API runs this remote call with a connected OooOOOO and a task
 * source: it calls the code-2 method of OooO0OO with the request, a new OooOO0O result callback
 * and the OooO0O0 status forwarder. The result callback gets the same AtomicReference, so the
 * install response it receives can be read by whoever built this call.
 */
package com.google.android.gms.common.moduleinstall.internal;

import com.google.android.gms.tasks.TaskCompletionSource;

import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicReference;


import com.google.android.gms.common.api.internal.RemoteCall;

public final class OooO0o implements RemoteCall {
    public final zay ʻ;
    public final AtomicReference ʼ;
    public final com.google.android.gms.common.moduleinstall.InstallStatusListener ʽ;
    public final ApiFeatureRequest ʾ;
    public final OooO0O0 ʿ;

    public OooO0o(zay client, AtomicReference resultRef, com.google.android.gms.common.moduleinstall.InstallStatusListener callback, ApiFeatureRequest request, OooO0O0 statusCallback) {
        this.ʻ = client;
        this.ʼ = resultRef;
        this.ʽ = callback;
        this.ʾ = request;
        this.ʿ = statusCallback;
    }

    @Override
    public final void accept(Object client, Object result) throws RemoteException {
        OooOOOO service = (OooOOOO) client;
        TaskCompletionSource source = (TaskCompletionSource) result;
        OooOO0O delegate = new OooOO0O(this.ʻ, this.ʼ, source, this.ʽ);
        ((OooO0OO) service.getService()).ˈﹶ(delegate, this.ʾ, this.ʿ);
    }
}
