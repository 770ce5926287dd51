/*
 * Receives the outcome of loading an AI translation config, which is either an AiTransConfig on
 * success or an error code and exception on failure, and handles both cases in native methods tied
 * to the activity given at construction.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import app.callback.LoadCallback;

import com.altatro.dict.model.AiTransConfig;

class TranslationEngineActivity$EngineConfigCallback implements LoadCallback<AiTransConfig> {
    final TranslationEngineActivity activity;

    // Binds the native methods of this class
    static {
        NativeUtil.classes2Ini0(700);
    }

    TranslationEngineActivity$EngineConfigCallback(
            TranslationEngineActivity translationEngineActivity) {
        activity = translationEngineActivity;
    }

    @Override
    public native void onResult(AiTransConfig aiTransConfig);

    @Override
    public native void onFailure(int code, Exception exception);
}
