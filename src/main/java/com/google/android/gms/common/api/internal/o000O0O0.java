/*
 * Receives the result of a sign-in step for one client and connects that client once an account
 * accessor, a scope set and a started flag are all present. The client map is looked up by the API
 * key. A connection result that arrives through ʻ is not handled here: it is posted through
 * OooO0o.ـ, and the posted task sets the started flag and reads fields through the static
 * accessors. onSignInSuccess stores the accessor and scopes, and ˊ connects only when both parts
 * exist, so the two may arrive in either order. Failures and suspensions go to the connection
 * manager registered under the key.
 */
package com.google.android.gms.common.api.internal;

import android.util.Log;

import com.google.android.gms.common.ConnectionResult;

import java.util.Set;

import app.connection.ApiKey;

final class o000O0O0 implements com.google.android.gms.common.internal.OooO0O0.OooO0OO, connection.SignInCallbacks {
    final OooO0o ˆ;
    @annotation.Nullable2
    private com.google.android.gms.common.internal.OooOO0 ʽ;
    private final ApiKey ʼ;
    private final api.ApiClientInfo.Client ʻ;
    @annotation.Nullable2
    private Set ʾ;
    /**
     * Set only through ˈ, from the posted result task.
     */
    private boolean ʿ;

    public o000O0O0(OooO0o apiManager, api.ApiClientInfo.Client client, ApiKey apiKey) {
        this.ˆ = apiManager;
        this.ʽ = null;
        this.ʾ = null;
        this.ʿ = false;
        this.ʻ = client;
        this.ʼ = apiKey;
    }

    /**
     * Static accessors let the posted runnable o000OO0O read the client and key.
     */
    static api.ApiClientInfo.Client ʿ(o000O0O0 callbacks) {
        return callbacks.ʻ;
    }

    static ApiKey ˆ(o000O0O0 callbacks) {
        return callbacks.ʼ;
    }

    // Always marks sign-in as started; the flag argument is not read.
    static void ˈ(o000O0O0 callbacks, boolean started) {
        callbacks.ʿ = true;
    }

    static void ˉ(o000O0O0 callbacks) {
        callbacks.ˊ();
    }

    @androidx.annotation.MainThread
    private final void ˊ() {
        com.google.android.gms.common.internal.OooOO0 accessor;
        if (this.ʿ && (accessor = this.ʽ) != null) {
            this.ʻ.connectWithAccount(accessor, this.ʾ);
        }
    }

    @Override
    public final void ʻ(@androidx.annotation.NonNull ConnectionResult connectionResult) {
        OooO0o.ـ(this.ˆ).post(new o000OO0O(this, connectionResult));
    }

    @Override
    @androidx.annotation.MainThread
    public final void onSignInSuccess(@annotation.Nullable2 com.google.android.gms.common.internal.OooOO0 accessor, @annotation.Nullable2 Set set) {
        // Partial data is not used: a null accessor or set becomes ConnectionResult code 4 through
        // onSignInFailed.
        if (accessor == null || set == null) {
            Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
            onSignInFailed(new ConnectionResult(4));
            return;
        }
        this.ʽ = accessor;
        this.ʾ = set;
        ˊ();
    }

    @Override
    @androidx.annotation.MainThread
    public final void onSignInFailed(ConnectionResult connectionResult) {
        o000O0 clientConnectionManager2 = (o000O0) OooO0o.ʻʻ(this.ˆ).get(this.ʼ);
        // With no manager under this key, the failure is dropped.
        if (clientConnectionManager2 != null) {
            clientConnectionManager2.ˆˆ(connectionResult);
        }
    }

    @Override
    @androidx.annotation.MainThread
    public final void onConnectionSuspended(int i) {
        o000O0 clientConnectionManager2 = (o000O0) OooO0o.ʻʻ(this.ˆ).get(this.ʼ);
        if (clientConnectionManager2 == null) {
            return;
        }
        // When o000O0.ˏˏ returns true, the suspension becomes a failure with code 17 instead of
        // being passed on.
        if (o000O0.ˏˏ(clientConnectionManager2)) {
            clientConnectionManager2.ˆˆ(new ConnectionResult(17));
        } else {
            clientConnectionManager2.onConnectionSuspended(i);
        }
    }
}
