/*
 * Receives progress, failure and result events from AiWriterBuilder for one
 * DorvaZaRecommendArticleActivity, whose reference it keeps. All three handlers are native
 * methods.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.dict.AiWriterBuilder;

public final class DorvaZaRecommendArticleActivity$ArticleCallback implements AiWriterBuilder.AiWriterCallback {
    final DorvaZaRecommendArticleActivity activity;

    static {
        // Runs once when the class is initialized, so it always runs before any handler can be
        // called.
        NativeUtil.classes3Ini0(254);
    }

    DorvaZaRecommendArticleActivity$ArticleCallback(DorvaZaRecommendArticleActivity activityVal) {
        this.activity = activityVal;
    }

    @Override
    native public void onProgress(int progress, String text);

    @Override
    native public void onFailure(int code, Exception error);

    @Override
    native public void onResult(AiWriterBuilder.OpenAIArticleResponse response);
}
