/*
 * Result listener with no fields; its onResult, which receives a success flag and an object, is
 * declared native.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import net.callback.ResultListener;

public final class ReciteResultCallback implements ResultListener {
    static {
        NativeUtil.classes3Ini0(719);
    }

    @Override
    public final native void onResult(boolean success, Object seq);
}
