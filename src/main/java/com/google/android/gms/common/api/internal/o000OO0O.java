/*
 * Handles, on the posting handler, the connection result that o000O0O0.ʻ posted. It looks up the
 * manager for the key. If ᐧᴵ.ﹶ() is true, it marks sign-in started and then either connects at
 * once, when the client is already connected, or starts a connect with no account and the client's
 * required scopes.
 */
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.ConnectionResult;

final class o000OO0O implements Runnable {
    final o000O0O0 ᐧᵎ;
    final ConnectionResult ᐧᴵ;

    o000OO0O(o000O0O0 callbacks, ConnectionResult connectionResult) {
        this.ᐧᵎ = callbacks;
        this.ᐧᴵ = connectionResult;
    }

    @Override
    public final void run() {
        o000O0 clientConnectionManager2 = (o000O0) OooO0o.ʻʻ(this.ᐧᵎ.ˆ).get(o000O0O0.ˆ(this.ᐧᵎ));
        // No manager for the key means the result is ignored.
        if (clientConnectionManager2 == null) {
            return;
        }
        if (this.ᐧᴵ.ﹶ()) {
            o000O0O0.ˈ(this.ᐧᵎ, true);
            if (o000O0O0.ʿ(this.ᐧᵎ).isConnected()) {
                o000O0O0.ˉ(this.ᐧᵎ);
                return;
            }
            try {
                o000O0O0 callbacks = this.ᐧᵎ;
                o000O0O0.ʿ(callbacks).connectWithAccount(null, o000O0O0.ʿ(callbacks).requiredScopes());
            } catch (SecurityException unused) {
                o000O0O0.ʿ(this.ᐧᵎ).logMessage("Failed to get service from broker.");
                clientConnectionManager2.ʾʾ(new ConnectionResult(10), null);
            }
        } else {
            clientConnectionManager2.ʾʾ(this.ᐧᴵ, null);
        }
    }
}
