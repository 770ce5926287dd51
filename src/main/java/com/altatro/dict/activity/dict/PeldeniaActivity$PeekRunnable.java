/*
 * A Runnable with no fields, whose whole behaviour lies in its native run().
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

class PeldeniaActivity$PeekRunnable implements Runnable {
    static {
        NativeUtil.classes2Ini0(69);
    }

    @Override
    public native void run();
}
