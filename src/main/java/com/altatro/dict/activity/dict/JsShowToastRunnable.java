/*
 * Runnable carrying a message string and the script bridge it came from, both fixed at
 * construction, for its native run(); the message is stored as given, without a null check.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

class JsShowToastRunnable implements Runnable {

    static {
        NativeUtil.classes3Ini0(1007);
    }

    JsShowToastRunnable(DictCommonWebViewActivity.ScriptBridge jsBridge, String $message){
        this.jsBridge = jsBridge;
        this.message = $message;
    }

    final DictCommonWebViewActivity.ScriptBridge jsBridge;
    final String             message;

    @Override
    public native void run();
}
