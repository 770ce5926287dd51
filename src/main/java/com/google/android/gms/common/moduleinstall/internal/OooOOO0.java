package com.google.android.gms.common.moduleinstall.internal;

import com.google.android.gms.common.api.Status;

import tasks.Oooo0;

import app.connection.o00O0O;

final class OooOOO0 extends com.google.android.gms.common.api.internal.OooO.OooO00o {
    final Oooo0 ˑ;

    OooOOO0(OooOOO client, Oooo0 taskSource) {
        this.ˑ = taskSource;
    }

    @Override // com.google.android.gms.common.api.internal.OooO$OooO00o
    public final void ʿʼ(Status status) {
        o00O0O.ʾ(status, Boolean.TRUE, this.ˑ);
    }
}
