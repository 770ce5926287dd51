/*
 * Adapts an api.internal ConnectionCallbacks to BaseGmsClient's connection-callback interface,
 * forwarding both events with their arguments unchanged.
 */
package com.google.android.gms.common.internal;

import android.os.Bundle;

import androidx.annotation.Nullable;

final class OooOOO0 implements BaseGmsClient.BaseConnectionCallbacks {

    final com.google.android.gms.common.api.internal.ConnectionCallbacks ʽ;

    OooOOO0(com.google.android.gms.common.api.internal.ConnectionCallbacks delegate) {
        this.ʽ = delegate;
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        this.ʽ.onConnectionSuspended(cause);
    }

    @Override
    public final void onConnected(@Nullable Bundle bundle) {
        // The bundle may be null and is handed on as is.
        this.ʽ.onConnected(bundle);
    }
}
