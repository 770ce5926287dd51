package com.google.mlkit.vision.text.internal;

import com.google.android.gms.tasks.Task;

import com.google.android.gms.common.Feature;
import com.google.mlkit.vision.common.internal.MobileVisionBase;

import java.util.concurrent.Executor;

import app.metrics.encoding.EncoderImpl;
import common.EventBuilder;
import common.EventFactory;
import common.MetricLogger;
import app.metrics.encoding.RecognizerBuilder;
import common.SettingsBuilder;
import app.metrics.encoding.SettingsImpl;

import image.InputImage;

import imagedata.ImageData;


import text.RecognizerOptions;
import text.TextRecognizer;
import text.TextResult;

import androidx.annotation.NonNull;

/**
 * TextRecognizer over an OooO0OO and an executor. Image processing is passed to MobileVisionBase.
 */
public final class zzn extends MobileVisionBase implements TextRecognizer {
    private final RecognizerOptions ᐧי;

    zzn(@NonNull OooO0OO recognizer, @NonNull Executor executor, @NonNull MetricLogger logger, @NonNull RecognizerOptions recognizerOptions) {
        super(recognizer, executor);
        this.ᐧי = recognizerOptions;
        // One creation event is logged per instance. It records whether the options are thick or
        // thin, along with the options converted by OooO00o.
        EventBuilder builder = new EventBuilder();
        builder.setType(this.ᐧי.isThick() ? EncoderImpl.TYPE_THICK : EncoderImpl.TYPE_THIN);
        RecognizerBuilder create = new RecognizerBuilder();
        SettingsBuilder settingsBuilder = new SettingsBuilder();
        settingsBuilder.setOptions(OooO00o.ʻ(recognizerOptions.getOptions()));
        create.setSettings(settingsBuilder.build());
        builder.setConfig(create.build());
        logger.log(EventFactory.create(builder, 1), SettingsImpl.ON_DEVICE_TEXT_CREATE);
    }

    @Override
    public final Feature[] ʻ() {
        // The required features are derived from the options passed at construction.
        return OooO0O0.ʻ(this.ᐧי);
    }

    @Override
    public final int ˆᵢ() {
        return 4;
    }

    @Override
    @NonNull
    public final Task<TextResult> ˊٴ(@NonNull InputImage inputImage) {
        // InputImage input goes through the base class's ᵔ, and ImageData input goes through ᵢ
        // below.
        return super.ᵔ(inputImage);
    }

    @Override
    @NonNull
    public final Task<TextResult> ˎʾ(@NonNull ImageData imageData) {
        return super.ᵢ(imageData);
    }
}
