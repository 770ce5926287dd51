package com.altatro.dict.activity.login;

import androidx.core.app.NativeUtil;

/**
 * Wraps only a WebClient in a Runnable, so its native run can be posted and later act on that
 * client.
 */
class LoginWebFragment$WebClient$ReloadRunnable implements Runnable {
    final LoginWebFragment$WebClient client;

    static {
        NativeUtil.classes2Ini0(673);
    }

    LoginWebFragment$WebClient$ReloadRunnable(LoginWebFragment$WebClient client) {
        this.client = client;
    }

    @Override
    public native void run();

}
