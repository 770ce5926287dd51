/*
 * Runnable that captures a ReciteMatureWordsActivity and a checked flag, both fixed at
 * construction; run is declared native.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

class SetCheckedRunnable implements Runnable {
    final ReciteMatureWordsActivity activity;
    final boolean checked;

    static {
        NativeUtil.classes3Ini0(892);
    }

    SetCheckedRunnable(final ReciteMatureWordsActivity activity, final boolean checked) {
        this.activity = activity;
        this.checked = checked;
    }

    @Override
    public native void run();
}
