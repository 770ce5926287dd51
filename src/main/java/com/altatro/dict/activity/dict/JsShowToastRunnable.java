package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

class JsShowToastRunnable implements Runnable {

    static {
        NativeUtil.classes3Ini0(1007);
    }

    JsShowToastRunnable(DictCommonWebViewActivity.JsBridge jsBridge, String $message){
        this.jsBridge = jsBridge;
        this.message = $message;
    }

    final DictCommonWebViewActivity.JsBridge jsBridge;
    final String             message;

    @Override
    public native void run();
}
