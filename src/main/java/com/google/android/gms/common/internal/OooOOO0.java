package com.google.android.gms.common.internal;

import android.os.Bundle;

import u620.o0000OO0;

/**
 * Forwards connected and suspended callbacks to the wrapped delegate, passing the cause and the
 * bundle through unchanged.
 */
final class OooOOO0 implements OooO0O0.OooO00o {

    final app.connection.OooO0o ʽ;

    OooOOO0(app.connection.OooO0o delegate) {
        this.ʽ = delegate;
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        this.ʽ.onConnectionSuspended(cause);
    }

    @Override
    public final void ᐧᐧ(@o0000OO0 Bundle bundle) {
        this.ʽ.ᐧᐧ(bundle);
    }
}
