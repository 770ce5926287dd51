/*
 * Passes an AiTransConfig result, or an error code with its exception, to native handlers tied to
 * one TranslationEngineActivity.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.model.AiTransConfig;

import app.strings.ResultCallback;

class AiConfigCallback implements ResultCallback<AiTransConfig> {

    final TranslationEngineActivity activity;

    static {
        // Runs once when the class loads, ahead of any call to the native handlers.
        NativeUtil.classes3Ini0(644);
    }

    AiConfigCallback(TranslationEngineActivity activity){
        this.activity = activity;
    }

    @Override
    public native void onResult(AiTransConfig result);

    @Override
    public native void onFailure(int errorCode, Exception e);
}
