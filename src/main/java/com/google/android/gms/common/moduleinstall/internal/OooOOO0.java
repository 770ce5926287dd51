/*
 * Binder status callback for the code-6 call made by OooO: each result hands its status, with
 * Boolean.TRUE as the task value, to TaskResults.setResult for the caller's task source.
 */
package com.google.android.gms.common.moduleinstall.internal;

import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.android.gms.common.api.Status;


import app.connection.TaskResults;

final class OooOOO0 extends com.google.android.gms.common.api.internal.IStatusCallback.Stub {
    final TaskCompletionSource ˑ;

    OooOOO0(zay client, TaskCompletionSource taskSource) {
        this.ˑ = taskSource;
    }

    @Override
    public final void onResult(Status status) {
        TaskResults.setResult(status, Boolean.TRUE, this.ˑ);
    }
}
