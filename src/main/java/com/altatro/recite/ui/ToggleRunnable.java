/*
 * Runnable holding a mature-words screen and a boolean fixed when it is built, so its native run,
 * even when executed later, uses the value captured at creation.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

class ToggleRunnable implements Runnable {

    final ReciteMatureWordsActivity activity;
    final boolean selected;

    static {
        // registers the native methods of this class
        NativeUtil.classes3Ini0(976);
    }

    ToggleRunnable(final ReciteMatureWordsActivity activity, final boolean selected) {
        this.activity = activity;
        this.selected = selected;
    }

    @Override
    public native void run();
}
