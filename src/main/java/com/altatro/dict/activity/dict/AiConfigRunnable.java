/*
 * Runnable that pairs an AiTransConfig with a TranslateEngineOnlineActivity$ConfigCallback. Both
 * are fixed at construction, so the native run() has them together whenever the runnable is
 * executed.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.model.AiTransConfig;

public final class AiConfigRunnable implements Runnable {
    public final TranslateEngineOnlineActivity$ConfigCallback callback;
    public final AiTransConfig config;

    static {
        NativeUtil.classes3Ini0(239);
    }

    public AiConfigRunnable(TranslateEngineOnlineActivity$ConfigCallback configCallback, AiTransConfig aiTransConfig) {
        this.callback = configCallback;
        this.config = aiTransConfig;
    }

    @Override
    public final native void run();
}
