/*
 * Connection callbacks for the sign-in client that o00000O0 builds, passed on to that state
 * object: a successful connection starts sign-in, and a failure either drops sign-in and moves on
 * or ends the whole attempt.
 */
package com.google.android.gms.common.api.internal;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

import javax.annotation.Nonnull;
import androidx.annotation.Nullable;
import com.google.android.gms.common.api.internal.ApiClient;
import support.ClientSettings;
import com.google.android.gms.common.internal.Preconditions;
import app.connection.NullStub;

final class o000000O implements ApiClient.ConnectionCallbacks, ApiClient.ConnectionFailedListener {
    final o00000O0 ˑ;

    o000000O(o00000O0 state, NullStub ignored) {
        this.ˑ = state;
    }

    @Override
    public final void onConnected(@Nullable Bundle bundle) {
        // The settings are only required to be present here.
        @SuppressWarnings("unused")
        ClientSettings settings = Preconditions.checkNotNull(o00000O0.ⁱ(this.ˑ));
        // Starts sign-in; the response goes to a new o000000 bound to the same state.
        Preconditions.checkNotNull(o00000O0.ﹶ(this.ˑ)).signIn(new o000000(this.ˑ));
    }

    @Override
    public final void onConnectionSuspended(int cause) {
    }

    @Override
    public final void onConnectionFailed(@Nonnull ConnectionResult result) {
        // Holds the state's shared lock so this callback cannot interleave with its guarded
        // methods; the finally block releases it on every path, including the early return.
        o00000O0.ﾞﾞ(this.ˑ).lock();
        try {
            // ˆˆ is true only when the state's ˏ flag is set and result.ﹳ() is false; then ˊ gives
            // unanswered sign-in clients a failure and י goes on with the rest.
            if(o00000O0.ˆˆ(this.ˑ, result)) {
                o00000O0.ᐧᐧ(this.ˑ);
                o00000O0.ʼʼ(this.ˑ);
                return;
            }
            // Any other failure ends the attempt with this result.
            o00000O0.ʻʻ(this.ˑ, result);
        } finally {
            o00000O0.ﾞﾞ(this.ˑ).unlock();
        }
    }
}
