/*
 * BooleanCallback with a native onResult(success, result), bound to the ContentItemClickListener
 * passed in. Its static block calls NativeUtil.classes3Ini0 once, when the class is initialized.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

public final class WordListResultListener implements BooleanCallback {
    public final ContentItemClickListener owner;

    static {
        NativeUtil.classes3Ini0(369);
    }

    public WordListResultListener(ContentItemClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final native void onResult(boolean success, String result);
}
