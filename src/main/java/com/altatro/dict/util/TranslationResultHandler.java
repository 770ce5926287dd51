/*
 * Chains translation after a lookup: failures go straight to the outer callback, while a
 * successful result is sent to the shared API client for translation.
 */
package com.altatro.dict.util;

import com.altatro.dict.DictApiClient;

import app.callback.LoadCallback;

class TranslationResultHandler implements LoadCallback<TranslationUtil.TranslationResult> {
    final TranslationUtil.TranslationResult result;

    final LoadCallback callback;

    TranslationResultHandler(TranslationUtil.TranslationResult result, LoadCallback callback) {
        this.result = result;
        this.callback = callback;
    }

    @Override
    public void onFailure(int code, Exception error) {
        callback.onFailure(code, error);
    }

    @Override
    public void onResult(TranslationUtil.TranslationResult response) {
        // The new handler receives this object to reach the outer callback and its stored result.
        DictApiClient.getInstance().requestTranslation(
            response,
            false,
            new TranslationFailureHandler(this, response)
        );
    }
}
