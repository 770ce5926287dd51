/*
 * Runnable that pairs a DictCommonWebViewActivity.ScriptBridge with one message string.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

class ShowToastRunnable implements Runnable {

    /**
     * The bridge and message are captured here because Runnable.run takes no parameters.
     */
    final DictCommonWebViewActivity.ScriptBridge bridge;
    final String message;

    static {
        NativeUtil.classes2Ini0(1177);

    }

    ShowToastRunnable(DictCommonWebViewActivity.ScriptBridge jsbridge, String s) {
        bridge = jsbridge;
        message = s;
    }

    @Override
    public native void run() ;

}
