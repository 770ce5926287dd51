/*
 * Connection callback that ignores suspension. On connect, it reads the client stored in the
 * shared AtomicReference and passes it, with the stored StatusPendingResult and true, to
 * o0000O0O.ˎˎ on the manager.
 */
package com.google.android.gms.common.api.internal;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.internal.ApiClient;

import com.google.android.gms.common.internal.Preconditions;

import app.connection.StatusPendingResult;

import java.util.concurrent.atomic.AtomicReference;

final class o0000Ooo implements ApiClient.ConnectionCallbacks {
    final o0000O0O ـ;
    final AtomicReference ˑ;
    final StatusPendingResult י;

    o0000Ooo(o0000O0O manager, AtomicReference resultRef, StatusPendingResult callback) {
        this.ـ = manager;
        this.ˑ = resultRef;
        this.י = callback;
    }

    @Override
    public final void onConnectionSuspended(int cause) {
    }

    @Override
    public final void onConnected(@Nullable Bundle connectionHint) {
        Object temp = ˑ.get();
        // checkNotNull throws if the reference is still empty, so the client must be stored before
        // onConnected fires.
        ApiClient result = Preconditions.checkNotNull((ApiClient) temp);
        o0000O0O.ˎˎ(ـ, result, י, true);
    }
}
