package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import async.AsyncResultCallback;

/**
 * 结果回调转发器
 */
public final class ResultForwarder implements AsyncResultCallback {
    
    /**
     * The wrapped callback, fixed at construction; onResult has only this to pass results on to.
     */
    final AsyncResultCallback callback;

    static {
        NativeUtil.classes3Ini0(1074);
    }
    
    ResultForwarder(AsyncResultCallback cb) {
        this.callback = cb;
    }
    
    @Override
    public native void onResult(boolean success, String data);
}
