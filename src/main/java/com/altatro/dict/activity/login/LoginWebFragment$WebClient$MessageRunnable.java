/*
 * Packs a message and the WebClient it came from into a Runnable, so the native run can use both
 * once executed.
 */
package com.altatro.dict.activity.login;

import androidx.core.app.NativeUtil;

class LoginWebFragment$WebClient$MessageRunnable implements Runnable {
    final String message;
    final LoginWebFragment$WebClient client;

    static {
        NativeUtil.classes2Ini0(538);
    }

    LoginWebFragment$WebClient$MessageRunnable(LoginWebFragment$WebClient client, String message) {
        this.client = client;
        this.message = message;
    }

    @Override
    public native void run();

}
