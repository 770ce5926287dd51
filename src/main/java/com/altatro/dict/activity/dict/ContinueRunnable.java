/*
 * Runnable that keeps one HtmlViewActivity reference for its run step, and StateListener wraps one
 * of these.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

class ContinueRunnable implements Runnable {
    final HtmlViewActivity activity;

    static {
        NativeUtil.classes3Ini0(1614);
    }

    ContinueRunnable(final HtmlViewActivity activity) {
        this.activity = activity;
    }
    @Override
    public native void run();
}
