/*
 * Adapts an api.internal OnConnectionFailedListener to BaseGmsClient's failure-listener interface,
 * so a client can report failures to a listener of the other type.
 */
package com.google.android.gms.common.internal;

import com.google.android.gms.common.ConnectionResult;

import androidx.annotation.NonNull;

final class OooOOO implements BaseGmsClient.BaseOnConnectionFailedListener {

    final com.google.android.gms.common.api.internal.OnConnectionFailedListener ʻ;

    OooOOO(com.google.android.gms.common.api.internal.OnConnectionFailedListener delegate) {

        this.ʻ = delegate;
    }

    @Override
    public final void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        // Passes on the same ConnectionResult instance without inspecting it.
        this.ʻ.onConnectionFailed(connectionResult);
    }
}
