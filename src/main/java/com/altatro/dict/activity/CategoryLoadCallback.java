/*
 * Result callback for loading SentenceCategory arrays; it keeps the SentenceFragment it was built
 * with so the native onResult and onFailure, which gets an error code and exception, can act on
 * that fragment.
 */
package com.altatro.dict.activity;

import androidx.core.app.NativeUtil;

import app.strings.ResultCallback;

import com.altatro.sentence.SentenceCategory;

class CategoryLoadCallback implements ResultCallback<SentenceCategory[]> {
    final SentenceFragment fragment;

    static {
        NativeUtil.classes3Ini0(889);
    }

    CategoryLoadCallback(SentenceFragment sentenceFragment) {
        this.fragment = sentenceFragment;
    }

    @Override
    public native void onFailure(int code, Exception exception);

    @Override
    public native void onResult(SentenceCategory[] categories);
}
