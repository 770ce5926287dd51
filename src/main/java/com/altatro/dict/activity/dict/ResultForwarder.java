/*
 * Wraps another BooleanCallback given at construction; its own onResult, which takes a success
 * flag and a data string, is native.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

/**
 * 结果回调转发器
 */
public final class ResultForwarder implements BooleanCallback {
    
    final BooleanCallback callback;

    static {
        NativeUtil.classes3Ini0(1074);
    }
    
    ResultForwarder(BooleanCallback cb) {
        this.callback = cb;
    }
    
    @Override
    public native void onResult(boolean success, String data);
}
