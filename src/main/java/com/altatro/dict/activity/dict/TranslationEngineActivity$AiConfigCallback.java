/*
 * ResultCallback that delivers an AiTransConfig back to the TranslationEngineActivity it was
 * created with. The native onResult handles the config, while onFailure receives an int code and
 * the Exception.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import app.strings.ResultCallback;

import com.altatro.dict.model.AiTransConfig;

class TranslationEngineActivity$AiConfigCallback implements ResultCallback<AiTransConfig> {
    final TranslationEngineActivity activity;

    static {
        NativeUtil.classes3Ini0(670);
    }

    TranslationEngineActivity$AiConfigCallback(final TranslationEngineActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onResult(AiTransConfig result);

    @Override
    public native void onFailure(int code, Exception exception);
}
