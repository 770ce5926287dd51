/*
 * Lazily supplies a string resource read through the application context from JniApi. Its single
 * shared INSTANCE is the initializer for the helper's lazy fallback text, so the resource is read
 * only on first use.
 */
package com.altatro.dict.voicerecognize;

import com.altatro.dict.util.JniApi;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class EuAITranscribeRecognizeResultHelper$AppNameProvider extends Lambda<String> implements Function0<String> {
    public static final EuAITranscribeRecognizeResultHelper$AppNameProvider INSTANCE = new EuAITranscribeRecognizeResultHelper$AppNameProvider();

    EuAITranscribeRecognizeResultHelper$AppNameProvider() {
        super(0);
    }

    @Override
    @NotNull
    public final String invoke() {
        return JniApi.getAppContext().getString(com.altatro.R.string.ED);
    }
}
