/*
 * Abstract result handler that turns a status code and an optional bundle into a ConnectionResult
 * for ˆ.
 */
package com.google.android.gms.common.internal;

import android.app.PendingIntent;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

import androidx.annotation.Nullable;

abstract class o000oOoO extends oo000o {
    final OooO0O0 ˆ;
    public final int ʾ;
    @Nullable
    public final Bundle ʿ;

    @u620.OooOO0O
    protected o000oOoO(OooO0O0 client, @Nullable int i, Bundle bundle) {

        super(client, Boolean.TRUE);
        this.ˆ = client;
        this.ʾ = i;
        this.ʿ = bundle;
    }

    protected abstract void ˆ(ConnectionResult connectionResult);

    protected abstract boolean ˈ();

    @Override
    protected final void ʻ(Object obj) {
        // Code 0 defers to ˈ(); only when ˈ() returns false does the client get OooO0O0.ʻˊ(client,
        // 1, null) and ˆ receive ConnectionResult(8, null).
        if (this.ʾ == 0) {
            if (!ˈ()) {
                OooO0O0.ʻˊ(this.ˆ, 1, null);
                ˆ(new ConnectionResult(8, null));
                return;
            }
            return;
        }
        OooO0O0.ʻˊ(this.ˆ, 1, null);
        Bundle bundle = this.ʿ;
        // A non-zero code is passed through with the bundle's pendingIntent entry, or with null
        // when there is no bundle.
        ˆ(new ConnectionResult(this.ʾ, bundle != null ? (PendingIntent) bundle.getParcelable("pendingIntent") : null));
    }

    @Override
    protected final void ʼ() {
    }
}
