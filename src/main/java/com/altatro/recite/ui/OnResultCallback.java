/*
 * ResultListener that keeps no state of its own, and each result, with its success flag, goes to
 * the native onResult.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import net.callback.ResultListener;

public final class OnResultCallback implements ResultListener<Object> {
    static {
        NativeUtil.classes3Ini0(309);
    }

    @Override
    public final native void onResult(boolean success, Object result);
}
