/*
 * Runnable carrying only the HtmlViewActivity captured at construction; its run method is native
 * and takes no arguments.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

class PageLoadRunnable implements Runnable {
    final HtmlViewActivity activity;

    static {
        NativeUtil.classes2Ini0(350);
    }

    PageLoadRunnable(final HtmlViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void run();
}
