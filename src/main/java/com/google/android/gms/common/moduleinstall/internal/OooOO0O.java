/*
 * Handles the service's answer to an install request: stores the response in the shared
 * AtomicReference, hands the status and the task source to TaskResults.setResult, then may
 * unregister the caller's InstallStatusListener through zay.
 */
package com.google.android.gms.common.moduleinstall.internal;

import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;

import java.util.concurrent.atomic.AtomicReference;

import androidx.annotation.Nullable;


import app.connection.TaskResults;

final class OooOO0O extends app.moduleinstall.DefaultModuleInstallCallbacks {
    final zay ٴ;
    final AtomicReference ˑ;
    final TaskCompletionSource י;
    final com.google.android.gms.common.moduleinstall.InstallStatusListener ـ;

    OooOO0O(zay client,
            AtomicReference responseRef,
            TaskCompletionSource taskSource,
            com.google.android.gms.common.moduleinstall.InstallStatusListener listener) {
        this.ٴ = client;
        this.ˑ = responseRef;
        this.י = taskSource;
        this.ـ = listener;
    }

    @Override
    public final void onInstallResult(Status status, @Nullable ModuleInstallResponse response) {
        // A null response leaves the reference unchanged; storing happens before the task is
        // handled so code reacting to the task can already read it.
        if (response != null) {
            this.ˑ.set(response);
        }
        TaskResults.setResult(status, null, this.י);
        // On failure, or when the response flag is set, the status listener is released.
        if (status.isSuccess()) {
            if (response == null) {
                return;
            }
            // Example: a success status with a response whose zaa() is false returns here and
            // keeps the listener registered, while a failed status skips both checks and
            // unregisters even when the response is null.
            if (!response.zaa()) {
                return;
            }
        }
        String simpleName = com.google.android.gms.common.moduleinstall.InstallStatusListener.class.getSimpleName();
        this.ٴ.doUnregisterEventListener(com.google.android.gms.common.api.internal.ListenerHolders.createListenerKey(this.ـ, simpleName), 27306);
    }
}
