package com.google.android.gms.common.internal;

import com.google.android.gms.common.ConnectionResult;

import u620.o000OO;

/**
 * Forwards each connection-failure callback to the wrapped delegate, unchanged.
 */
final class OooOOO implements OooO0O0.OooO0O0_2 {

    final app.connection.OooOOOO ʻ;

    OooOOO(app.connection.OooOOOO delegate) {

        this.ʻ = delegate;
    }

    @Override
    public final void ــ(@o000OO ConnectionResult connectionResult) {
        this.ʻ.ــ(connectionResult);
    }
}
