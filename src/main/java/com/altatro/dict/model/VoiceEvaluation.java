/*
 * Settings for one pronunciation evaluation: the text to evaluate, its language, the engine and
 * the latest local result. The language defaults to the app's default_lang string resource, so
 * JniApi must supply an app context before an instance is built.
 */
package com.altatro.dict.model;

import androidx.core.app.NativeUtil;

import com.altatro.R;
import com.altatro.dict.util.JniApi;

import androidx.annotation.NonNull;
import annotation.Nullable2;

import app.strings.StringDecryptorHolder;

import kotlin.jvm.internal.Intrinsics;

public final class VoiceEvaluation {

    //评测文本
    @Nullable2
    private String input_text = "";

    //评测语言
    @NonNull
    private String lang;


    @NonNull
    private LocalVoiceEvaluationResult result = new LocalVoiceEvaluationResult(0.0f, null, 3, null);

    /**
     * 引擎
     */
    private int engine;

    static {
        NativeUtil.classes3Ini0(2191);
    }

    public VoiceEvaluation() {
        super();
        String string = JniApi.getAppContext().getString(R.string.default_lang);
        // Throws if the resource lookup yields null, so lang is non-null after construction.
        Intrinsics.checkNotNullExpressionValue(string, StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
        lang = string;
    }

    @Nullable2
    public final native String getInput_text();

    public final native void setInput_text(String str);

    @NonNull
    public final native String getLang();

    public final native void setLang(String str);

    @NonNull
    public final native LocalVoiceEvaluationResult getResult();

    public final native void setResult(LocalVoiceEvaluationResult localVoiceEvaluationResult);

    public final native int getEngine();

    public final native void setEngine(int i);
}
