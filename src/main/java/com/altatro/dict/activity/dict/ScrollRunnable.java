/*
 * Stateless Runnable whose whole behavior lives in its native run method.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

class ScrollRunnable implements Runnable {

    static {
        NativeUtil.classes2Ini0(66);
    }

    @Override
    native public void run();
}
