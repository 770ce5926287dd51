package com.google.mlkit.vision.text.internal;

import com.google.android.gms.tasks.Task;

import com.google.android.gms.common.Feature;
import com.google.mlkit.vision.common.internal.MobileVisionBase;

import java.util.concurrent.Executor;

import com.google.android.gms.internal.mlkit_vision_text_common.zzot;
import com.google.android.gms.internal.mlkit_vision_text_common.zzov;
import com.google.android.gms.internal.mlkit_vision_text_common.zzow;
import com.google.android.gms.internal.mlkit_vision_text_common.zzuc;
import com.google.android.gms.internal.mlkit_vision_text_common.zzrx;
import com.google.android.gms.internal.mlkit_vision_text_common.zzsa;
import com.google.android.gms.internal.mlkit_vision_text_common.zzuf;

import com.google.mlkit.vision.common.InputImage;

import com.google.android.odml.image.MlImage;


import com.google.mlkit.vision.text.TextRecognizerOptionsInterface;
import com.google.mlkit.vision.text.TextRecognizer;
import com.google.mlkit.vision.text.Text;

import androidx.annotation.NonNull;

/**
 * TextRecognizer over a TextRecognizerTaskWithResource and an executor. Image processing is passed to MobileVisionBase.
 */
public final class zzn extends MobileVisionBase implements TextRecognizer {
    private final TextRecognizerOptionsInterface ᐧי;

    zzn(@NonNull TextRecognizerTaskWithResource recognizer, @NonNull Executor executor, @NonNull zzuc logger, @NonNull TextRecognizerOptionsInterface recognizerOptions) {
        super(recognizer, executor);
        this.ᐧי = recognizerOptions;
        // One creation event is logged per instance. It records whether the options are thick or
        // thin, along with the options converted by LoggingUtils.
        zzow builder = new zzow();
        builder.zze(this.ᐧי.getIsThickClient() ? zzot.zzc : zzot.zzb);
        zzrx create = new zzrx();
        zzsa settingsBuilder = new zzsa();
        settingsBuilder.zza(LoggingUtils.zza(recognizerOptions.getLoggingLanguageOption()));
        create.zze(settingsBuilder.zzc());
        builder.zzh(create.zzf());
        logger.zzd(zzuf.zzg(builder, 1), zzov.zzg);
    }

    @Override
    public final Feature[] getOptionalFeatures() {
        // The required features are derived from the options passed at construction.
        return TextOptionalModuleUtils.zza(this.ᐧי);
    }

    @Override
    public final int getDetectorType() {
        return 4;
    }

    @Override
    @NonNull
    public final Task<Text> process(@NonNull InputImage inputImage) {
        // InputImage input goes through the base class's processBase, and MlImage input goes
        // through processBase below.
        return super.processBase(inputImage);
    }

    @Override
    @NonNull
    public final Task<Text> process(@NonNull MlImage imageData) {
        return super.processBase(imageData);
    }
}
