/*
 * Lifecycle callback, attached to a host under the tag "ConnectionlessLifecycleHelper", that
 * collects API keys and registers itself with the manager. ⁱ reuses the helper already on the host
 * or makes one, whose constructor attaches it, then adds the key and calls the manager's ʼ. The
 * hooks ˊ and ˎ register again only when keys exist, ˏ calls the manager's ʽ, and י and ـ forward
 * to the manager's ˆˆ and ˉˉ.
 */
package com.google.android.gms.common.api.internal;

import android.app.Activity;

import com.google.android.gms.common.ConnectionResult;

import collection.ApiKeySet;
import app.connection.ApiKey;
import app.connection.LifecycleHost;
import com.google.android.gms.common.internal.Preconditions;

public final class o00O0O extends o00OO0O0 {
    /**
     * Keys gathered over calls to ⁱ, exposed through ᵢ.
     */
    private final ApiKeySet ᐧﹳ = new ApiKeySet<>();
    private final OooO0o ᐧﹶ;

    @androidx.annotation.VisibleForTesting
    o00O0O(LifecycleHost lifecycleHost, OooO0o apiManager, com.google.android.gms.common.OooO0O0 availability) {
        super(lifecycleHost, availability);
        this.ᐧﹶ = apiManager;
        // Attaching under this tag is what lets ⁱ find the same helper on a later call instead of
        // making a second one.
        this.ᐧᴵ.addCallback("ConnectionlessLifecycleHelper", this);
    }

    @com.google.android.gms.common.annotation.KeepForSdk
    public static void ⁱ(Activity activity, OooO0o apiManager, ApiKey apiKey) {
        LifecycleHost lifecycleHost = LifecycleCallback.ʽ(activity);
        o00O0O connectionlessLifecycleHelper = lifecycleHost.getCallbackOfType("ConnectionlessLifecycleHelper", o00O0O.class);
        if (connectionlessLifecycleHelper == null) {
            connectionlessLifecycleHelper = new o00O0O(lifecycleHost, apiManager, com.google.android.gms.common.OooO0O0.ﹶ());
        }
        // The null check comes after the helper exists, so a null key still leaves a new helper
        // attached to the host.
        Preconditions.checkNotNull(apiKey, "ApiKey cannot be null");
        connectionlessLifecycleHelper.ᐧﹳ.add(apiKey);
        apiManager.ʼ(connectionlessLifecycleHelper);
    }

    private final void ﹳ() {
        // With no keys there is nothing to register, so the manager is not called.
        if (!this.ᐧﹳ.isEmpty()) {
            this.ᐧﹶ.ʼ(this);
        }
    }

    @Override
    public final void ˊ() {
        super.ˊ();
        ﹳ();
    }

    @Override
    public final void ˎ() {
        super.ˎ();
        ﹳ();
    }

    @Override
    public final void ˏ() {
        super.ˏ();
        this.ᐧﹶ.ʽ(this);
    }

    @Override
    protected final void י(ConnectionResult connectionResult, int i) {
        this.ᐧﹶ.ˆˆ(connectionResult, i);
    }

    @Override
    protected final void ـ() {
        this.ᐧﹶ.ˉˉ();
    }

    final ApiKeySet ᵢ() {
        return this.ᐧﹳ;
    }
}
