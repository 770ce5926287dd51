package com.google.android.gms.common.moduleinstall.internal;

import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.android.gms.common.api.Status;


import com.google.android.gms.common.api.internal.TaskUtil;

final class OooOOO0 extends com.google.android.gms.common.api.internal.IStatusCallback.Stub {
    final TaskCompletionSource ˑ;

    OooOOO0(zay client, TaskCompletionSource taskSource) {
        this.ˑ = taskSource;
    }

    @Override
    public final void onResult(Status status) {
        TaskUtil.setResultOrApiException(status, Boolean.TRUE, this.ˑ);
    }
}
