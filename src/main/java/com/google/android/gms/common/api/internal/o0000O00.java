/*
 * Callback for a Status result. It clears the Storage instance for o0000O0O.ˋˋ(client), then runs
 * the client's ˊ and then ˈ when status.ᐧᐧ() and client.ᵢ() are both true. It then hands the
 * status to the pending result and, if asked, disconnects the ApiClient.
 */
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Status;

import javax.annotation.Nonnull;
import com.google.android.gms.common.api.internal.ApiClient;
import api.Result;
import com.google.android.gms.common.api.internal.ResultCallback;
import storage.Storage;
import app.connection.StatusPendingResult;

final class o0000O00 implements ResultCallback {
    final StatusPendingResult ʻ;
    final ApiClient ʽ;
    final o0000O0O ʾ;
    final boolean ʼ;

    o0000O00(o0000O0O client, StatusPendingResult pendingResult, boolean disconnectAfter, ApiClient apiClient) {
        this.ʾ = client;
        this.ʻ = pendingResult;
        this.ʼ = disconnectAfter;
        this.ʽ = apiClient;
    }

    @Override
    public final void onResult(@Nonnull Result result) {
        // The cast means any Result that is not a Status throws ClassCastException here.
        Status status = (Status)result;
        Storage.getInstance(o0000O0O.ˋˋ(this.ʾ)).clear();
        if(status.ᐧᐧ() && this.ʾ.ᵢ()) {
            o0000O0O client = this.ʾ;
            client.ˊ();
            client.ˈ();
        }
        this.ʻ.setResult(status);
        if(this.ʼ) {
            this.ʽ.disconnect();
        }
    }
}
