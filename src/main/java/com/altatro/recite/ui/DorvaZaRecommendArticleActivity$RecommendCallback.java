/*
 * Forwards word actions to a DorvaZaRecommendArticleActivity through the native onAction handler.
 * That handler receives the word, its type, its content and the runSynonyms flag.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import app.util.WordActionListener;

public final class DorvaZaRecommendArticleActivity$RecommendCallback implements WordActionListener {
    final DorvaZaRecommendArticleActivity activity;

    static {
        NativeUtil.classes3Ini0(52);
    }

    DorvaZaRecommendArticleActivity$RecommendCallback(DorvaZaRecommendArticleActivity activityVal) {
        this.activity = activityVal;
    }

    @Override
    public native void onAction(String word, String type, String content, boolean runSynonyms);
}
