/*
 * Runnable that wraps a LoginFragmentListener given at construction so work can be posted and run
 * later; the native run uses that stored task.
 */
package com.altatro.dict.activity.login;

import androidx.core.app.NativeUtil;

public final class LoginTaskRunnable implements Runnable {

    public final LoginFragmentListener task;

    static {
        NativeUtil.classes3Ini0(525);
    }

    public LoginTaskRunnable(LoginFragmentListener loginFragmentListener) {
        this.task = loginFragmentListener;
    }

    @Override
    public final native void run();
}
