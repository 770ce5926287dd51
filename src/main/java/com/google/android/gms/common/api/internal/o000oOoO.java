/*
 * Completion listener that removes its TaskCompletionSource from the collection returned by
 * o0OoOo0.ʼ when the task finishes. The task is not inspected, so success, failure and
 * cancellation all remove it.
 */
package com.google.android.gms.common.api.internal;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;


final class o000oOoO implements OnCompleteListener {
    final o0OoOo0 ʼ;
    final TaskCompletionSource ʻ;

    o000oOoO(o0OoOo0 registry, TaskCompletionSource taskCompletionSource) {
        this.ʼ = registry;
        this.ʻ = taskCompletionSource;
    }

    @Override
    public final void onComplete(@androidx.annotation.NonNull Task task) {
        o0OoOo0.ʼ(this.ʼ).remove(this.ʻ);
    }
}
