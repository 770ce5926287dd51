/*
 * A load callback for arrays of sentence categories, tied to the one SentenceFragment given at
 * construction; its failure and result handlers are native methods.
 */
package com.altatro.dict.activity;

import androidx.core.app.NativeUtil;

import com.altatro.sentence.SentenceCategory;

import app.callback.LoadCallback;

class CategoryCallback implements LoadCallback<SentenceCategory[]> {

    static {
        // Runs once, when the class is first initialized, before any instance is made.
        NativeUtil.classes2Ini0(1027);
    }

    CategoryCallback(SentenceFragment fragment) {
        this.fragment = fragment;
    }

    final SentenceFragment fragment;

    @Override
    public native void onFailure(int code, Exception e);

    @Override
    public native void onResult(SentenceCategory[] result);

}
