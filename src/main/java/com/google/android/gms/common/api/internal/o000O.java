/*
 * Connectionless client that forwards execute, enqueue, getContext and getLooper straight to the
 * wrapped ClientFactory and keeps no call state of its own. Any method not overridden here falls
 * back to ConnectionlessClient.
 */
package com.google.android.gms.common.api.internal;

import android.content.Context;
import android.os.Looper;

import androidx.annotation.NonNull;

import api.ApiClientInfo;
import api.ClientFactory;
import api.Result;

import app.connection.ConnectionlessClient;

import annotations.types.FieldOnlyMarker;

/**
 * ConnectionlessApi that wraps an instance of {@link ClientFactory}.
 */
public final class o000O extends ConnectionlessClient {
    @FieldOnlyMarker
    private final ClientFactory ˆ;

    public o000O(ClientFactory client) {
        // The message string goes to ConnectionlessClient and only affects the methods this class
        // does not override.
        super("Method is not supported by connectionless client. APIs supporting connectionless client must not call this method.");
        this.ˆ = client;
    }

    /**
     * Calls are not tracked here: execute and enqueue hand each call straight to the factory, so
     * there is nothing to add or cancel.
     */
    @Override
    public final void addCall(oo00o call) {
        // Empty
    }

    @Override
    public final <A extends ApiClientInfo.AnyClient,
                  R extends Result,
                  T extends com.google.android.gms.common.api.internal.OooO0O0.OooO00o<R, A>>
    T execute(@NonNull T call) {
        // The caller gets back whatever object the factory returns for the call, not necessarily
        // the argument itself.
        return ˆ.execute(call);
    }

    @Override
    public final <A extends ApiClientInfo.AnyClient,
                  T extends com.google.android.gms.common.api.internal.OooO0O0.OooO00o<? extends Result, A>>
    T enqueue(@NonNull T call) {
        return ˆ.enqueue(call);
    }

    @Override
    public final void cancelCall(oo00o call) {
        // Empty
    }

    @Override
    public final Context getContext() {
        return ˆ.getContext();
    }

    @Override
    public final Looper getLooper() {
        return ˆ.getLooper();
    }
}
