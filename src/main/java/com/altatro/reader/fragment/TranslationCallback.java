package com.altatro.reader.fragment;

import com.altatro.reader.model.FoliateTranslationState;

import app.strings.ResultCallback;

import app.util2.CardDataStore;

public final class TranslationCallback implements ResultCallback<CardDataStore.TranslationResult> {
    final EuEpubFragment fragment;
    final String word;
    TranslationCallback(EuEpubFragment fragment, String word) {
        this.fragment = fragment;
        this.word = word;
    }
    @Override
    public void onFailure(int responseCode, Exception exception) {
        String message;
        if (exception == null || (message = exception.getMessage()) == null) {
            message = "";
        }
        EuEpubFragment.postSingleTranslationResult(
                this.fragment, this.word, FoliateTranslationState.FAILURE, null,
                message);
    }
    @Override
    public void onResult(CardDataStore.TranslationResult translationResult) {
        // Mask 8 leaves the message argument at its default value.
        EuEpubFragment.postSingleTranslationResult$default(
                this.fragment, this.word, FoliateTranslationState.SUCCESS, translationResult,
                null, 8, null);
    }
}
