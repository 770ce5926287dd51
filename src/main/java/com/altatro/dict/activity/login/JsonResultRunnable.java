/*
 * Runnable that pairs a JsonResultCallback with one JSONObject result, so that result can be
 * handled later from a queue; run is native.
 */
package com.altatro.dict.activity.login;

import androidx.core.app.NativeUtil;

import org.json.JSONObject;

class JsonResultRunnable implements Runnable {
    static {
        NativeUtil.classes2Ini0(953);
    }

    JsonResultRunnable(JsonResultCallback callback, JSONObject result) {
        this.callback = callback;
        this.result = result;
    }

    final JsonResultCallback callback;
    final JSONObject result;


    @Override
    public native void run();
}
