package com.altatro.dict.activity.login;

import androidx.core.app.NativeUtil;

/**
 * Pairs a URL with its WebClient as a Runnable; both fields are final, so they stay fixed between
 * posting and running.
 */
class LoginWebFragment$WebClient$UrlRunnable implements Runnable {
    final String url;
    final LoginWebFragment$WebClient client;

    static {
        NativeUtil.classes2Ini0(1246);
    }

    LoginWebFragment$WebClient$UrlRunnable(LoginWebFragment$WebClient client, String url) {
        this.client = client;
        this.url = url;
    }

    @Override
    public native void run();

}
