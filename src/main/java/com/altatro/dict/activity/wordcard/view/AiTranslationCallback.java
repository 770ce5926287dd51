/*
 * A LoadCallback for a TranslationUtil.TranslationResult tied to one AIWordSentenceView, with
 * native onResult and onFailure. Two public static dispatch methods let other code pass a view
 * together with a result or an exception directly to private native handlers without holding an
 * instance.
 */
package com.altatro.dict.activity.wordcard.view;

import androidx.core.app.NativeUtil;

import com.altatro.dict.util.TranslationUtil;

import app.callback.LoadCallback;

public final class AiTranslationCallback implements LoadCallback<TranslationUtil.TranslationResult> {
    final AIWordSentenceView view;

    static {
        NativeUtil.classes2Ini0(106);
    }

    AiTranslationCallback(AIWordSentenceView view) {
        this.view = view;
    }

    /**
     * The view is a parameter here because this static path has no instance field to read it from.
     */
    public static void dispatchTranslation(AIWordSentenceView view, TranslationUtil.TranslationResult result) {
        handleTranslation(view, result);
    }

    public static void dispatchFailure(AIWordSentenceView view, Exception exception) {
        handleFailure(view, exception);
    }

    private static final native void handleFailure(AIWordSentenceView view, Exception exception);

    private static final native void handleTranslation(AIWordSentenceView view, TranslationUtil.TranslationResult result);

    @Override
    public native void onFailure(int code, Exception exception);

    @Override
    public native void onResult(TranslationUtil.TranslationResult result);
}
