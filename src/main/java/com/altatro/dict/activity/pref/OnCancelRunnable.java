package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

// Second runnable handed to the unlock check for menu action 7
public final class OnCancelRunnable implements Runnable {
    static {
        NativeUtil.classes3Ini0(228);
    }

    @Override
    public final native void run();
}
