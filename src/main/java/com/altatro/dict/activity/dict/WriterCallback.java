/*
 * AiWriterBuilder callback that keeps the activity, a second ReciteCustomizedActivity reference
 * and a boolean, and receives a response object on success, an int with a string on progress, and
 * an int with an exception on failure.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.AiWriterBuilder;

public final class WriterCallback implements AiWriterBuilder.AiWriterCallback {

    final boolean flag;

    final ReciteCustomizedActivity target;

    final ReciteCustomizedActivity activity;

    static {
        NativeUtil.classes3Ini0(1129);
    }

    /**
     * Argument order is activity, flag, target; because both activities share a type, swapping
     * them at a call site still compiles.
     */
    WriterCallback(ReciteCustomizedActivity activity, boolean flag, ReciteCustomizedActivity target) {
        this.activity = activity;
        this.flag = flag;
        this.target = target;
    }

    @Override
    public native void onResult(AiWriterBuilder.OpenAIArticleResponse response);

    @Override
    public native void onProgress(int position, String value);

    @Override
    public native void onFailure(int position, Exception exception);
}
