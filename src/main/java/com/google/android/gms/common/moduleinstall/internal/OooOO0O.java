package com.google.android.gms.common.moduleinstall.internal;

import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;

import java.util.concurrent.atomic.AtomicReference;

import u620.o0000OO0;


import app.connection.o00O0O;

final class OooOO0O extends app.moduleinstall.OooO00o {
    final OooOOO ٴ;
    final AtomicReference ˑ;
    final TaskCompletionSource י;
    final ue43.OooO00o ـ;

    OooOO0O(OooOOO client,
            AtomicReference responseRef,
            TaskCompletionSource taskSource,
            ue43.OooO00o listener) {
        this.ٴ = client;
        this.ˑ = responseRef;
        this.י = taskSource;
        this.ـ = listener;
    }

    @Override // app.moduleinstall.OooO00o
    public final void ʿﾞ(Status status, @o0000OO0 ModuleInstallResponse response) {
        // A null response leaves the reference holding whatever it already held.
        if (response != null) {
            // The response is stored before the status is passed on below, so the reference
            // already holds it at that point.
            this.ˑ.set(response);
        }
        o00O0O.ʾ(status, null, this.י);
        // On failure, or when the response flag is set, the status listener is released.
        if (status.ᐧᐧ()) {
            if (response == null) {
                return;
            }
            if (!response.ⁱ()) {
                return;
            }
        }
        String simpleName = ue43.OooO00o.class.getSimpleName();
        this.ٴ.ᵎ(com.google.android.gms.common.api.internal.OooOO0O.ʽ(this.ـ, simpleName), 27306);
    }
}
