/*
 * Subclass of OooOo00 that keeps its builder. In ʼ it passes the client and task source to the
 * consumer from OooOo00.OooO00o.ˈ. The features, flag and int go to the superclass.
 */
package com.google.android.gms.common.api.internal;

import com.google.android.gms.tasks.TaskCompletionSource;

import android.os.RemoteException;

import com.google.android.gms.common.Feature;


final class o00O00O extends OooOo00 {
    final OooOo00.OooO00o ʾ;

    o00O00O(OooOo00.OooO00o builder2, Feature[] featureArr, boolean z, int i) {
        super(featureArr, z, i);
        this.ʾ = builder2;
    }

    @Override
    protected final void ʼ(api.ApiClientInfo.ServiceClient client, TaskCompletionSource taskCompletionSource) throws RemoteException {
        OooOo00.OooO00o.ˈ(this.ʾ).accept(client, taskCompletionSource);
    }
}
