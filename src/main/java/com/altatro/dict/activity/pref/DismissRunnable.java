package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

// Second runnable handed to the unlock check for menu action 0
public final class DismissRunnable implements Runnable {
    static {
        NativeUtil.classes3Ini0(1657);
    }

    @Override
    public final native void run();
}
