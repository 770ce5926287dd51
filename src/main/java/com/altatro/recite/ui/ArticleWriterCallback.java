/*
 * Receives the AI writer's failure code with its exception, each progress step with its text, and
 * the final article response, and holds the DorvaZaRecommendArticleActivity they belong to; all
 * three handlers are native and reach the activity through the package-visible field.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.dict.AiWriterBuilder;

public final class ArticleWriterCallback implements AiWriterBuilder.AiWriterCallback {
    final DorvaZaRecommendArticleActivity _activity;

    static {
        NativeUtil.classes3Ini0(990);
    }

    ArticleWriterCallback(DorvaZaRecommendArticleActivity _activity) {
        this._activity = _activity;
    }

    @Override
    public native void onFailure(int code, Exception error);

    @Override
    public native void onProgress(int step, String content);

    @Override
    public native void onResult(AiWriterBuilder.OpenAIArticleResponse result);
}
