/*
 * Holds a ConnectionResult, which the constructor requires to be non-null, together with an int. ʻ
 * returns the int and ʼ returns the result.
 */
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.ConnectionResult;

import com.google.android.gms.common.internal.Preconditions;

final class o00O {
    private final ConnectionResult ʼ;
    private final int ʻ;

    o00O(ConnectionResult connectionResult, int i) {
        Preconditions.checkNotNull(connectionResult);
        this.ʼ = connectionResult;
        this.ʻ = i;
    }

    final int ʻ() {
        return this.ʻ;
    }

    final ConnectionResult ʼ() {
        return this.ʼ;
    }
}
