/*
 * Finishes the translation step of a lookup: however the translation request ends, the stored
 * translation is cleared and the result object reaches the outer callback as a success.
 */
package com.altatro.dict.util;

import app.callback.LoadCallback;

class TranslationFailureHandler implements LoadCallback<String> {
    final TranslationResultHandler handler;

    final TranslationUtil.TranslationResult result;

    TranslationFailureHandler(TranslationResultHandler handler, TranslationUtil.TranslationResult result) {
        this.handler = handler;
        this.result = result;
    }

    @Override
    public void onFailure(int code, Exception error) {
        handler.result.translation = null;
        TranslationResultHandler handler;
        TranslationUtil.TranslationResult result;
        // A 403 code makes the display text fall back to the source text; other codes leave it as
        // it is.
        if (code == 403) {
            handler = this.handler;
            result = handler.result;
            result.displayText = handler.result.sourceText;
        } else {
            handler = this.handler;
            result = handler.result;
        }
        // Failures go out through onResult, not onFailure, so the outer caller still gets a result
        // object.
        handler.callback.onResult(result);
    }

    @Override
    public void onResult(String response) {
        handler.result.translation = null;
        TranslationResultHandler handler = this.handler;
        // Passes the result captured at construction.
        handler.callback.onResult(result);
    }
}
