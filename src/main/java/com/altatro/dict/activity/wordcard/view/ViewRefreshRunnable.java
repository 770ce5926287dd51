/*
 * Runnable holding one CardExplainView; its run method is native and executes on whichever thread
 * runs it.
 */
package com.altatro.dict.activity.wordcard.view;

import androidx.core.app.NativeUtil;

class ViewRefreshRunnable implements Runnable {
    final CardExplainView view;

    static {
        NativeUtil.classes2Ini0(1072);
    }

    ViewRefreshRunnable(CardExplainView view) {
        this.view = view;
    }

    @Override
    public native void run();
}
