/*
 * Runnable that freezes one ThirdPartyBindListener outcome, a success flag and a message, so it
 * can run later. Every field is final, so an instance always carries the same outcome; run is
 * native.
 */
package com.altatro.dict.activity.login;

import androidx.core.app.NativeUtil;

class ThirdPartyBindRunnable implements Runnable {
    static {
        NativeUtil.classes2Ini0(812);
    }

    ThirdPartyBindRunnable(ThirdPartyBindListener listener, boolean success, String message) {
        this.listener = listener;
        this.success = success;
        this.message = message;
    }

    final ThirdPartyBindListener listener;
    final boolean success;
    final String message;


    @Override
    public native void run();
}
