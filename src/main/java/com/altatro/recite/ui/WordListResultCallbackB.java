/*
 * A BooleanCallback that keeps a ContentItemClickListener. Its native onResult, given a success
 * flag and a result string, can then act on that listener.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

public final class WordListResultCallbackB implements BooleanCallback {
    public final ContentItemClickListener activity;

    static {
        NativeUtil.classes3Ini0(64);
    }

    public WordListResultCallbackB(ContentItemClickListener activity) {
        this.activity = activity;
    }

    @Override
    public final native void onResult(boolean success, String result);
}
