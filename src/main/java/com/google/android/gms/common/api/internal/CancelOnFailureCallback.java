/*
 * Reports a failed connection to a pending result: whatever the ConnectionResult says, the stored
 * callback receives a Status built with code 8, so the failure's details do not reach it.
 */
package com.google.android.gms.common.api.internal;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.GoogleApiClient;

import app.connection.StatusPendingResult;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;

final class CancelOnFailureCallback implements GoogleApiClient.OnConnectionFailedListener {


    final StatusPendingResult callback;


    CancelOnFailureCallback(zabe apiClient, StatusPendingResult callback) {
        this.callback = callback;
    }

    @Override
    public final void onConnectionFailed(@NonNull ConnectionResult result) {
        Status status = new Status(8);
        callback.setResult(status);
    }
}
