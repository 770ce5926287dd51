/*
 * Passes an action callback of four strings and a flag to a native handler, and keeps the
 * recommend-article activity it was created for.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import app.util2.ActionCallback;

public final class ArticleRecommendListener implements ActionCallback {
    final DorvaZaRecommendArticleActivity activity;

    ArticleRecommendListener(DorvaZaRecommendArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onAction(String str, String str2, String str3, String str4, boolean z);

    static {
        NativeUtil.classes3Ini0(1192);
    }
}
