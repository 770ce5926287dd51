/*
 * Subclass of OooOOO0 whose ʾ step passes the service client and a Void task source to the
 * consumer taken from the builder through OooOOO.OooO00o.ˊ. The other constructor arguments go to
 * the superclass.
 */
package com.google.android.gms.common.api.internal;

import com.google.android.gms.tasks.TaskCompletionSource;

import android.os.RemoteException;

import com.google.android.gms.common.Feature;


final class o00O000 extends OooOOO0 {
    final OooOOO.OooO00o ʿ;

    o00O000(OooOOO.OooO00o builder2, OooOO0 requestKey, Feature[] featureArr, boolean z, int i) {
        super(requestKey, featureArr, z, i);
        this.ʿ = builder2;
    }

    @Override
    protected final void ʾ(api.ApiClientInfo.ServiceClient client, TaskCompletionSource<Void> taskCompletionSource) throws RemoteException {
        OooOOO.OooO00o.ˊ(this.ʿ).accept(client, taskCompletionSource);
    }
}
