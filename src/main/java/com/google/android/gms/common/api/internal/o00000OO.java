package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.internal.zaj;

/**
 * Reports connected exactly when the wrapped client's isConnected() does.
 */
final class o00000OO implements zaj {
    final zabe ᐧᴵ;

    o00000OO(zabe client) {
        this.ᐧᴵ = client;
    }

    @Override
    public final boolean isConnected() {
        return this.ᐧᴵ.isConnected();
    }
}
