/*
 * Carries a JSONObject and its JsonResultCallback into a Runnable, so a native run can process
 * that result later on whichever thread executes it.
 */
package com.altatro.dict.activity.login;

import androidx.core.app.NativeUtil;

import org.json.JSONObject;

class LoginFragment$JsonResultCallback$ResultRunnable implements Runnable {
    final LoginFragment$JsonResultCallback callback;
    final JSONObject json;

    static {
        NativeUtil.classes2Ini0(931);
    }

    LoginFragment$JsonResultCallback$ResultRunnable(LoginFragment$JsonResultCallback callback, JSONObject json) {
        this.callback = callback;
        this.json = json;
    }

    @Override
    public native void run();
}
