/*
 * Captures one status flag, its description and the SocialLoginListener in final fields, so the
 * native run method works with exactly the values passed to the constructor.
 */
package com.altatro.dict.activity.login;

import androidx.core.app.NativeUtil;

class SocialLoginRunnable implements Runnable {
    final SocialLoginListener listener;
    final String description;
    final boolean status;

    static {
        NativeUtil.classes3Ini0(1775);
    }

    SocialLoginRunnable(final SocialLoginListener listener, final boolean status, final String description) {
        this.listener = listener;
        this.status = status;
        this.description = description;
    }

    @Override
    public native void run();
}
