/*
 * A Runnable bound to one ImportBookActivity; applyCategories posts a new instance to the main
 * handler once its category loop ends, and run itself is native.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

class ImportBookActivity$CategoryApplyRunnable implements Runnable {
    static {
        NativeUtil.classes3Ini0(1605);
    }

    final ImportBookActivity activity;

    ImportBookActivity$CategoryApplyRunnable(final ImportBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void run();
}
