package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.AiWriterBuilder;

import java.util.ArrayList;

import app.util.WordActionListener;

/**
 * Word-action listener for the customized recite screen; it keeps two activity references, a list
 * of word models, a string builder and a checked flag, and onAction is native.
 */
public final class ReciteCustomizedActivity$WordProgressCallback implements WordActionListener {
    final ReciteCustomizedActivity activity;
    final ReciteCustomizedActivity host;
    /**
     * Stored by reference, as is builder, so anything onAction adds is visible to whoever passed
     * them in.
     */
    final ArrayList<AiWriterBuilder.WordModel> words;
    final StringBuilder builder;
    /**
     * Fixed at construction; AiWriterResultCallback's constructor takes the same activity, boolean
     * and host trio.
     */
    final boolean checked;

    static {
        NativeUtil.classes2Ini0(1186);
    }

    ReciteCustomizedActivity$WordProgressCallback(ReciteCustomizedActivity activity, ReciteCustomizedActivity host,
            ArrayList<AiWriterBuilder.WordModel> words, StringBuilder builder, boolean checked) {
        this.activity = activity;
        this.host = host;
        this.words = words;
        this.builder = builder;
        this.checked = checked;
    }

    @Override
    public native void onAction(String keyword, String editText, String explanation, boolean inputMode);
}
