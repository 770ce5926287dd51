/*
 * Handles WebPageFragment callbacks for a WelneVelActivity, and both its completion and error
 * handlers are implemented natively.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

public final class WelneVelCallback implements WebPageFragment.Callback {
    static {
        NativeUtil.classes3Ini0(420);
    }

    final WelneVelActivity activity;

    WelneVelCallback(WelneVelActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onDone();
    @Override
    public native void onError(String error);

}
