/*
 * Adapts a translator to the Tasks Continuation interface: when the chained task completes,
 * whether it succeeded or failed, the task goes to onResult and the continuation yields null.
 */
package com.google.mlkit.nl.translate.internal;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;


public final class TranslateCallback implements Continuation {
    public final ModelTranslator translator;

    public TranslateCallback(ModelTranslator translator) {
        this.translator = translator;
    }

    @Override
    public final Object then(Task task) throws Exception {
        this.translator.onResult(task);
        return null;
    }
}
