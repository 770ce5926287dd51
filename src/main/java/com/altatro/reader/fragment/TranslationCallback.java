/*
 * Turns the outcome of a translation request for one word into a call to the fragment's
 * sendSingleTranslationResult, tagged SUCCESS with the result or FAILURE with no result.
 */
package com.altatro.reader.fragment;

import com.altatro.reader.model.FoliateTranslationState;

import app.strings.ResultCallback;

import apputil.TranslateApi;

public final class TranslationCallback implements ResultCallback<TranslateApi.TranslateRequest> {
    final EuEpubFragment fragment;
    final String word;
    TranslationCallback(EuEpubFragment fragment, String word) {
        this.fragment = fragment;
        this.word = word;
    }
    @Override
    public void onFailure(int responseCode, Exception exception) {
        String message;
        // The message falls back to an empty string when there is no exception or it has no
        // message; responseCode is not passed on.
        if (exception == null || (message = exception.getMessage()) == null) {
            message = "";
        }
        this.fragment.sendSingleTranslationResult(this.word, FoliateTranslationState.FAILURE, null, message);
    }
    @Override
    public void onResult(TranslateApi.TranslateRequest translationResult) {
        this.fragment.sendSingleTranslationResult(this.word, FoliateTranslationState.SUCCESS, translationResult, "");
    }
}
