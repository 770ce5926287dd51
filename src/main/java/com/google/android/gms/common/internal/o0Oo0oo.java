/*
 * Handles the result of a connection attempt with no service binder. On success it reports
 * ConnectionResult.ᴵﹳ to the client's ᴵˉ and returns true. A failure goes to ᴵˉ and to the
 * client's ᵔᵔ, unless ﹶ() and ʻـ both hold, in which case ʻˎ is called with 16 instead.
 */
package com.google.android.gms.common.internal;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

import annotations.BinderCallback;
import annotations.MaybeNull;

public final class o0Oo0oo extends o000oOoO {
    final OooO0O0 ˈ;

    @BinderCallback
    public o0Oo0oo(OooO0O0 client, @MaybeNull int i, Bundle bundle) {
        super(client, i, null);
        this.ˈ = client;
    }

    @Override
    protected final void ˆ(ConnectionResult connectionResult) {
        if (this.ˈ.ﹶ() && OooO0O0.ʻـ(this.ˈ)) {
            OooO0O0.ʻˎ(this.ˈ, 16);
            return;
        }
        this.ˈ.ᴵˉ.ʻ(connectionResult);
        this.ˈ.ᵔᵔ(connectionResult);
    }

    @Override
    protected final boolean ˈ() {
        this.ˈ.ᴵˉ.ʻ(ConnectionResult.ᴵﹳ);
        return true;
    }
}
