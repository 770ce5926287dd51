/*
 * AI-writer callback built inside the word-progress flow; it keeps two activity references and a
 * flag, and its progress, failure and result hooks are all native.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.AiWriterBuilder;

public final class ReciteCustomizedActivity$WordProgressCallback$AiWriterResultCallback implements AiWriterBuilder.AiWriterCallback {
    final ReciteCustomizedActivity activity;
    final boolean flag;
    /**
     * Separate from activity; the constructor does not require the two references to differ.
     */
    final ReciteCustomizedActivity host;

    static {
        NativeUtil.classes2Ini0(1324);
    }

    ReciteCustomizedActivity$WordProgressCallback$AiWriterResultCallback(ReciteCustomizedActivity activity, boolean flag,
            ReciteCustomizedActivity host) {
        this.activity = activity;
        this.flag = flag;
        this.host = host;
    }

    /**
     * Gets an error code together with the exception; the Java code declares no limit on which
     * codes can arrive.
     */
    @Override
    public native void onFailure(int errorCode, Exception exception);

    @Override
    public native void onProgress(int progress, String message);

    @Override
    public native void onResult(AiWriterBuilder.OpenAIArticleResponse article);
}
