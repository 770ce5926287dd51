package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import listeners.ArticleRequestCallback;

public final class ArticleRecommendListener implements ArticleRequestCallback {
    final DorvaZaRecommendArticleActivity activity;

    ArticleRecommendListener(DorvaZaRecommendArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onResult(String str, String str2, String str3, String str4, boolean z);

    static {
        NativeUtil.classes3Ini0(1192);
    }
}
