/*
 * A Runnable holding a LoginFragment; its run body is native, so creating it does nothing until
 * run is invoked.
 */
package com.altatro.dict.activity.login;

import androidx.core.app.NativeUtil;

class DelayedFocusRunnable implements Runnable {
    final LoginFragment fragment;

    static {
        NativeUtil.classes3Ini0(1483);
    }

    DelayedFocusRunnable(final LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void run();
}
