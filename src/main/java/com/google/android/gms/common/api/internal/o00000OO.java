package com.google.android.gms.common.api.internal;

import support.ConnectionChecker;

/**
 * Reports connected exactly when the wrapped client's ᵢ() does.
 */
final class o00000OO implements ConnectionChecker {
    final o0000O0O ᐧᴵ;

    o00000OO(o0000O0O client) {
        this.ᐧᴵ = client;
    }

    @Override
    public final boolean isConnected() {
        return this.ᐧᴵ.ᵢ();
    }
}
