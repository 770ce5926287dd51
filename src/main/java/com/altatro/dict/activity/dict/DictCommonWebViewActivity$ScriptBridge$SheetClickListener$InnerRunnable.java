/*
 * Wraps a later step of a bottom sheet click as a Runnable; through its listener it reaches the
 * bridge, the word ids and the page id captured when the sheet was shown.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

 class DictCommonWebViewActivity$ScriptBridge$SheetClickListener$InnerRunnable implements Runnable {
    final DictCommonWebViewActivity$ScriptBridge$SheetClickListener listener;

    static {
        NativeUtil.classes3Ini0(2452);
    }

    DictCommonWebViewActivity$ScriptBridge$SheetClickListener$InnerRunnable(final DictCommonWebViewActivity$ScriptBridge$SheetClickListener listener) {
        this.listener = listener;
    }

    @Override
    public native void run();
}
