/*
 * Runnable capturing a ThirdPartyResultListener together with one success flag and message. Every
 * field is final, so a single instance always delivers the same outcome; run is native.
 */
package com.altatro.dict.activity.login;

import androidx.core.app.NativeUtil;

class ThirdPartyRunnable implements Runnable {
    static {
        NativeUtil.classes2Ini0(1042);
    }

    ThirdPartyRunnable(ThirdPartyResultListener listener, boolean success, String message) {
        this.listener = listener;
        this.success = success;
        this.message = message;
    }

    final ThirdPartyResultListener listener;
    final boolean success;
    final String message;


    @Override
    public native void run();
}
