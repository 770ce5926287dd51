/*
 * Holds one int code, fixed at construction, for a Runnable whose run body is native.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

public final class IntNotifyTask implements Runnable {
    public final int code;

    static {
        NativeUtil.classes2Ini0(810);
    }

    public IntNotifyTask(int code) {
        this.code = code;
    }

    @Override
    public final native void run();
}
