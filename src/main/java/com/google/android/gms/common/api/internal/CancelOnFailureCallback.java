package com.google.android.gms.common.api.internal;

import androidx.annotation.NonNull;

import api.ClientCallbacks;

import app.connection.StatusPendingResult;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;

final class CancelOnFailureCallback implements ClientCallbacks.FailureListener {


    final StatusPendingResult callback;


    CancelOnFailureCallback(o0000O0O apiClient, StatusPendingResult callback) {
        this.callback = callback;
    }

    @Override
    public final void onConnectionFailed(@NonNull ConnectionResult result) {
        // The incoming result is ignored. Every failure completes the pending result with the same
        // status code.
        Status status = new Status(8);
        callback.setResult(status);
    }
}
