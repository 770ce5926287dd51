/*
 * Completes a translation after DictApi2 has applied the translation option, clearing the owner's
 * pending call and reporting a TranslationResult to the owner's callback.
 */
package com.altatro.dict.util;

import app.strings.ResultCallback;

class TranslationFallbackCallback implements ResultCallback<String> {

    final TranslationResultCallback owner;
    final TranslationUtil.TranslationResult result;

    TranslationFallbackCallback(final TranslationResultCallback owner, final TranslationUtil.TranslationResult result) {
        this.owner = owner;
        this.result = result;
    }

    @Override
    public void onResult(String response) {
        // On success the string response is ignored and the response received by the owner is
        // delivered.
        owner.result.pendingCall = null;
        owner.callback.onResult(result);
    }

    @Override
    public void onFailure(int errorCode, Exception e) {
        owner.result.pendingCall = null;
        // On failure the owner's result takes its fallbackText as translatedText before delivery.
        owner.result.translatedText = owner.result.fallbackText;
        owner.callback.onResult(owner.result);
    }
}
