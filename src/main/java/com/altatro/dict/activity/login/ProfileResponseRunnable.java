/*
 * Pairs a JSONObject response with the ProfileRequestCallback that produced it, so a native run
 * method can process the two together whenever the Runnable is executed.
 */
package com.altatro.dict.activity.login;

import androidx.core.app.NativeUtil;

import org.json.JSONObject;

class ProfileResponseRunnable implements Runnable {
    final JSONObject response;
    final ProfileRequestCallback callback;

    static {
        NativeUtil.classes3Ini0(841);
    }

    ProfileResponseRunnable(final ProfileRequestCallback callback, final JSONObject response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public native void run();
}
