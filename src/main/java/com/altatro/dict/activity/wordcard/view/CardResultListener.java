/*
 * BooleanCallback bound to a PlayResultListener; the caller reports a success flag together with a
 * path string, and the native onResult receives both.
 */
package com.altatro.dict.activity.wordcard.view;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

public final class CardResultListener implements BooleanCallback {
    public final PlayResultListener owner;

    static {
        NativeUtil.classes3Ini0(1623);
    }

    public CardResultListener(PlayResultListener owner) {
        this.owner = owner;
    }

    @Override
    public final native void onResult(boolean success, String path);
}
