/*
 * Runnable holding a LoginFragment for a later call; its run method is native, bound through JNI.
 */
package com.altatro.dict.activity.login;

import androidx.core.app.NativeUtil;

class DelayedRefreshRunnable implements Runnable {
    static {
        NativeUtil.classes2Ini0(490);
    }

    DelayedRefreshRunnable(LoginFragment fragment) {
        this.fragment = fragment;
    }

    final LoginFragment fragment;


    @Override
    public native void run();
}
