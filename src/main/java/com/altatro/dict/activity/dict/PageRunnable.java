/*
 * Runnable holding an HtmlViewActivity whose run body is native; SettingsDialogCallback keeps a
 * reference to one instance.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

class PageRunnable implements Runnable {
    final HtmlViewActivity activity;

    static {
        NativeUtil.classes3Ini0(331);
    }

    PageRunnable(HtmlViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void run();
}
