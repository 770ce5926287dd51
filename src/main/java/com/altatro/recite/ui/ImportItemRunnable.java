/*
 * Runnable that holds only an import result callback, set once at construction, for its native run
 * method to use.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

public final class ImportItemRunnable implements Runnable {
    public final ImportBookActivity$ImportResultCallback callback;

    static {
        NativeUtil.classes3Ini0(2032);
    }

    public ImportItemRunnable(ImportBookActivity$ImportResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public final native void run();

}
