package com.google.mlkit.vision.text.internal;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.internal.mlkit_vision_text_common.zzuc;
import com.google.android.gms.internal.mlkit_vision_text_common.zzun;

import com.google.mlkit.common.sdkinternal.LazyInstanceMap;
import com.google.mlkit.common.sdkinternal.MlKitContext;

import com.google.mlkit.vision.text.TextRecognizerOptionsInterface;

/**
 * On a cache miss, creates one TextRecognizerTaskWithResource for the given RecognizerOptions, logging to the metrics
 * source those options name.
 */
public final class Oooo000 extends LazyInstanceMap {
    private final MlKitContext ʼ;

    public Oooo000(MlKitContext pathModifier) {
        this.ʼ = pathModifier;
    }

    @Override
    protected final Object create(Object obj) {
        TextRecognizerOptionsInterface recognizerOptions = (TextRecognizerOptionsInterface) obj;
        zzuc logger = zzun.zzb(recognizerOptions.getLoggingLibraryName());
        boolean flag = TextRecognizerTaskWithResource.zza;
        Context context = this.ʼ.getApplicationContext();
        // zze is chosen only when the value for this context is below 204700000 and the options
        // are not thick. Thick options always get zzd.
        zzm detector = GoogleApiAvailabilityLight.getInstance().getApkVersion(context) < 204700000 && !recognizerOptions.getIsThickClient() ? new zze(context) : new zzd(context, recognizerOptions, logger);
        return new TextRecognizerTaskWithResource(logger, detector, recognizerOptions);
    }
}
