/*
 * ActionCallback that holds a DorvaZaRecommendArticleActivity and passes the action's id, title,
 * fetchImage, result and extra flag to a native handler for it.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import app.util2.ActionCallback;

public final class WordsCallback implements ActionCallback {
    final DorvaZaRecommendArticleActivity _activity;

    static {
        NativeUtil.classes3Ini0(1585);
    }

    WordsCallback(DorvaZaRecommendArticleActivity _activity) {
        this._activity = _activity;
    }

    @Override
    public native void onAction(String id, String title, String fetchImage, String result, boolean extra);
}
