/*
 * Runnable that stores a ReciteMatureWordsActivity and a selected flag at construction; its native
 * run acts on that screen with that flag when executed.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

class UpdateRunnable implements Runnable {

    final ReciteMatureWordsActivity activity;
    final boolean selected;

    static {
        // registers the native methods of this class
        NativeUtil.classes3Ini0(1067);
    }

    UpdateRunnable(final ReciteMatureWordsActivity activity, final boolean selected) {
        this.activity = activity;
        this.selected = selected;
    }

    @Override
    public native void run();
}
