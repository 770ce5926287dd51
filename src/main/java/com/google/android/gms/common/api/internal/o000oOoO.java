package com.google.android.gms.common.api.internal;

import tasks.OnSuccessListener2;
import tasks.Task;
import tasks.TaskCompletionSource;

final class o000oOoO implements OnSuccessListener2 {
    final o0OoOo0 ʼ;
    final TaskCompletionSource ʻ;

    o000oOoO(o0OoOo0 registry, TaskCompletionSource taskCompletionSource) {
        this.ʼ = registry;
        this.ʻ = taskCompletionSource;
    }

    @Override
    public final void onComplete(@androidx.annotation.NonNull Task task) {
        // When called, removes this source from the registry's collection, so the registry does
        // not keep it.
        o0OoOo0.ʼ(this.ʼ).remove(this.ʻ);
    }
}
