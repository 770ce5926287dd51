/*
 * Runnable that carries a ReciteMatureWordsActivity and a selection flag, both set once at
 * construction, for its native run method.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

class SelectAllRunnable implements Runnable {

    final ReciteMatureWordsActivity activity;
    final boolean selected;

    static {
        NativeUtil.classes3Ini0(243);
    }

    SelectAllRunnable(ReciteMatureWordsActivity activity, boolean selected) {
        this.activity = activity;
        this.selected = selected;
    }

    @Override
    public native void run();
}
