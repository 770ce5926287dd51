/*
 * A Runnable whose native run works against the BooleanStringCallback given to it as its parent.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

class NestedRunnable implements Runnable {
    final BooleanStringCallback parent;

    static {
        // Runs once at class initialization, before run.
        NativeUtil.classes3Ini0(48);
    }

    NestedRunnable(BooleanStringCallback parent) {
        this.parent = parent;
    }

    @Override
    public native void run();
}
