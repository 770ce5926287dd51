package com.google.mlkit.vision.text.internal;

import common.Loggers;

import mlkit.ExecutorProvider;

import text.RecognizerOptions;
import text.TextRecognizer;

import androidx.annotation.NonNull;

/**
 * Builds TextRecognizer instances. The detector is fetched from Oooo000 for the given options, and
 * the executor is chosen by the options' executor key.
 */
public final class OooOo {
    private final Oooo000 ʻ;
    private final ExecutorProvider ʼ;

    OooOo(@NonNull Oooo000 detectorCreator, @NonNull ExecutorProvider executorProvider) {
        this.ʻ = detectorCreator;
        this.ʼ = executorProvider;
    }

    @NonNull
    public final TextRecognizer ʻ(@NonNull RecognizerOptions recognizerOptions) {
        return new zzn((OooO0OO) this.ʻ.get(recognizerOptions), this.ʼ.getExecutor(recognizerOptions.getExecutorKey()), Loggers.logger(recognizerOptions.getMetricsSource()), recognizerOptions);
    }
}
