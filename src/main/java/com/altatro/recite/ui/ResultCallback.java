/*
 * ResultListener whose native onResult receives a success flag and an untyped result; it holds no
 * fields of its own.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import net.callback.ResultListener;

public final class ResultCallback implements ResultListener<Object> {
    static {
        // Binds the native method implementations.
        NativeUtil.classes3Ini0(309);
    }

    @Override
    public final native void onResult(boolean success, Object result);
}
