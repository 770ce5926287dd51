/*
 * Runnable that carries a ReciteMatureWordsActivity and an edit-mode flag, both fixed at
 * construction, for use by its native run method.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

class EditModeRunnable implements Runnable {

    final ReciteMatureWordsActivity activity;
    final boolean editMode;

    static {
        NativeUtil.classes3Ini0(329);
    }

    EditModeRunnable(ReciteMatureWordsActivity activity, boolean editMode) {
        this.activity = activity;
        this.editMode = editMode;
    }

    @Override
    public native void run();
}
