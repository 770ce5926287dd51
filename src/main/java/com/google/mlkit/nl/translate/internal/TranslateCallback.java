package com.google.mlkit.nl.translate.internal;

import tasks.Continuation;
import tasks.Task;

/**
 * Hands a finished task to the translator and always yields null.
 */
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
