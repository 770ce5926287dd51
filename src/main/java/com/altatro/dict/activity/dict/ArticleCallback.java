/*
 * Callback for a text result: it carries the activity, a second ReciteCustomizedActivity
 * reference, the word list, a StringBuilder and a title flag into onResult, which receives four
 * strings and a boolean.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.AiWriterBuilder;

import java.util.ArrayList;

import text.TextResultCallback;

public final class ArticleCallback implements TextResultCallback {

    final ReciteCustomizedActivity activity;

    /**
     * The constructor stores the caller's builder reference itself, so appends made through it are
     * seen by the caller too.
     */
    final StringBuilder builder;

    final boolean withTitle;

    final ReciteCustomizedActivity target;

    final ArrayList<AiWriterBuilder.WordModel> words;

    static {
        NativeUtil.classes3Ini0(2057);
    }

    /**
     * Both activity parameters have the same type, so swapping them at a call site compiles
     * without error.
     */
    ArticleCallback(ReciteCustomizedActivity activity, ReciteCustomizedActivity target, ArrayList<AiWriterBuilder.WordModel> words, StringBuilder builder, boolean withTitle) {
        this.activity = activity;
        this.target = target;
        this.words = words;
        this.builder = builder;
        this.withTitle = withTitle;
    }

    @Override
    public native void onResult(String str, String str2, String str3, String str4, boolean z);
}
