/*
 * Runnable that pairs an import result callback with one value, both fixed at construction and
 * read by the native run method.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

public final class ImportEntryTask implements Runnable {
    /**
     * Public and final, so the callback and value cannot be swapped once the task exists.
     */
    public final ImportBookActivity$ImportResultCallback callback;
    public final Object value;

    static {
        NativeUtil.classes3Ini0(551);
    }

    public ImportEntryTask(ImportBookActivity$ImportResultCallback callback, Object value) {
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final native void run();

}
