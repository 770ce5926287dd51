package com.google.mlkit.vision.text.internal;

import com.google.android.gms.internal.mlkit_vision_text_common.zzun;

import com.google.mlkit.common.sdkinternal.ExecutorSelector;

import com.google.mlkit.vision.text.TextRecognizerOptionsInterface;
import com.google.mlkit.vision.text.TextRecognizer;

import androidx.annotation.NonNull;

/**
 * Builds TextRecognizer instances. The detector is fetched from Oooo000 for the given options, and
 * the executor is chosen by ExecutorSelector from the options' executor.
 */
public final class OooOo {
    private final Oooo000 ʻ;
    private final ExecutorSelector ʼ;

    OooOo(@NonNull Oooo000 detectorCreator, @NonNull ExecutorSelector executorProvider) {
        this.ʻ = detectorCreator;
        this.ʼ = executorProvider;
    }

    @NonNull
    public final TextRecognizer ʻ(@NonNull TextRecognizerOptionsInterface recognizerOptions) {
        return new zzn((TextRecognizerTaskWithResource) this.ʻ.get(recognizerOptions), this.ʼ.getExecutorToUse(recognizerOptions.getExecutor()), zzun.zzb(recognizerOptions.getLoggingLibraryName()), recognizerOptions);
    }
}
