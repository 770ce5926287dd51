/*
 * Chains a translation result into DictApi2.setTranslationOption, passing false, and lets a
 * TranslationFallbackCallback report to the wrapped callback once that call finishes. Failures
 * skip this step and reach the wrapped callback directly.
 */
package com.altatro.dict.util;

import com.altatro.dict.DictApi2;

import app.strings.ResultCallback;

class TranslationResultCallback implements ResultCallback<TranslationUtil.TranslationResult> {

    /**
     * Initial result whose pendingCall and fallbackText the TranslationFallbackCallback uses.
     */
    final TranslationUtil.TranslationResult result;
    final ResultCallback callback;


    TranslationResultCallback(TranslationUtil.TranslationResult result, ResultCallback callback) {
        this.result = result;
        this.callback = callback;
    }

    @Override
    public void onFailure(int errorCode, Exception e) {
        callback.onFailure(errorCode, e);
    }

    @Override
    public void onResult(TranslationUtil.TranslationResult response) {
        DictApi2.getInstance().setTranslationOption(response, false, new TranslationFallbackCallback(this, response));
    }
}
