/*
 * BooleanCallback whose onResult(success, result) is native. It keeps the ContentItemClickListener
 * it was constructed with. NativeUtil.classes3Ini0 runs once, at class initialization.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

public final class WordListResultCallback2 implements BooleanCallback {
    public final ContentItemClickListener owner;

    static {
        NativeUtil.classes3Ini0(311);
    }

    public WordListResultCallback2(ContentItemClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final native void onResult(boolean success, String result);
}
