/*
 * Handles the result of a connection attempt that came with a service IBinder. ˈ accepts the
 * binder only if its interface descriptor matches what the client's ˉˉ returns, the client's ﹳ
 * turns it into a non-null interface, and a ʻי call with (2, 4) or with (3, 4) returns true. It
 * then passes the client's ᴵᴵ bundle to the ʻʼ listener if one is set. On failure, ˆ informs the
 * ʻʽ listener, if set, before calling the client's ᵔᵔ.
 */
package com.google.android.gms.common.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.ConnectionResult;

import annotations.BinderCallback;
import annotations.MaybeNull;
import kotlin.jvm.internal.Intrinsics;

public final class o0OOO0o extends o000oOoO {
    @MaybeNull
    public final IBinder ˈ;
    final OooO0O0 ˉ;

    @BinderCallback
    public o0OOO0o(OooO0O0 client, @MaybeNull int i, @MaybeNull IBinder iBinder, Bundle bundle) {
        super(client, i, bundle);
        this.ˉ = client;
        this.ˈ = iBinder;
    }

    @Override
    protected final void ˆ(ConnectionResult connectionResult) {
        if (OooO0O0.ʻʽ(this.ˉ) != null) {
            OooO0O0.ʻʽ(this.ˉ).ــ(connectionResult);
        }
        this.ˉ.ᵔᵔ(connectionResult);
    }

    @Override
    protected final boolean ˈ() {
        String interfaceDescriptor;
        try {
            IBinder iBinder = this.ˈ;
            Intrinsics.checkNotNull(iBinder);
            interfaceDescriptor = iBinder.getInterfaceDescriptor();
        } catch (RemoteException e) {
            // A RemoteException while reading the descriptor counts as a rejected binder.
            return false;
        }
        if (!this.ˉ.ˉˉ().equals(interfaceDescriptor)) {
            this.ˉ.ˉˉ();
            return false;
        }
        IInterface service = this.ˉ.ﹳ(this.ˈ);
        if (service == null || !(OooO0O0.ʻי(this.ˉ, 2, 4, service) || OooO0O0.ʻי(this.ˉ, 3, 4, service))) {
            return false;
        }
        OooO0O0.ʻˈ(this.ˉ, null);
        OooO0O0 client = this.ˉ;
        Bundle connectionHint = client.ᴵᴵ();
        if (OooO0O0.ʻʼ(client) != null) {
            OooO0O0.ʻʼ(this.ˉ).ᐧᐧ(connectionHint);
        }
        return true;
    }
}
