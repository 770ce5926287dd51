package com.altatro.dict.activity;

import androidx.core.app.NativeUtil;

import app.config.DataCallback;

import com.altatro.sentence.SentenceCategory;

class CategoryLoadCallback implements DataCallback<SentenceCategory[]> {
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
