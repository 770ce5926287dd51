/*
 * Holds an ImportBookActivity$ImportResultCallback and an untyped result so that a native run can
 * use both later.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

public final class ResultRunnable implements Runnable {
    public final ImportBookActivity$ImportResultCallback activity;
    public final Object result;

    static {
        // Binds the native method implementations.
        NativeUtil.classes3Ini0(93);
    }

    /**
     * The result may be any Object, including null.
     */
    public ResultRunnable(ImportBookActivity$ImportResultCallback activity, Object result) {
        this.activity = activity;
        this.result = result;
    }

    @Override
    public final native void run();
}
