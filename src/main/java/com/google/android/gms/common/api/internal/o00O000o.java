package com.google.android.gms.common.api.internal;

import com.google.android.gms.tasks.TaskCompletionSource;

import android.os.RemoteException;


/**
 * Subclass of OooOo built from the second builder. Its ʼ step passes the service client and a
 * Boolean task source to the consumer taken from the first builder through OooOOO.OooO00o.ˋ.
 */
final class o00O000o extends OooOo {
    final OooOOO.OooO00o ʼ;

    o00O000o(OooOOO.OooO00o builder2, OooOO0.OooO00o builder3) {
        super(builder3);
        this.ʼ = builder2;
    }

    @Override
    protected final void ʼ(api.ApiClientInfo.ServiceClient client, TaskCompletionSource<Boolean> taskCompletionSource) throws RemoteException {
        OooOOO.OooO00o.ˋ(this.ʼ).accept(client, taskCompletionSource);
    }
}
