/*
 * Runnable that holds a CardExplainView and does its work in the native run whenever it is posted
 * or executed.
 */
package com.altatro.dict.activity.wordcard.view;

import androidx.core.app.NativeUtil;

class ExplainRunnable implements Runnable {
    final CardExplainView view;

    static {
        NativeUtil.classes3Ini0(929);
    }

    ExplainRunnable(final CardExplainView view) {
        this.view = view;
    }

    @Override
    public native void run();
}
