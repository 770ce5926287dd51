package com.google.android.gms.common.moduleinstall.internal;

import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.android.gms.common.api.Status;


import app.connection.o00O0O;

final class OooOOO0 extends com.google.android.gms.common.api.internal.OooO.OooO00o {
    final TaskCompletionSource ˑ;

    OooOOO0(OooOOO client, TaskCompletionSource taskSource) {
        this.ˑ = taskSource;
    }

    @Override // com.google.android.gms.common.api.internal.OooO$OooO00o
    public final void ʿʼ(Status status) {
        o00O0O.ʾ(status, Boolean.TRUE, this.ˑ);
    }
}
