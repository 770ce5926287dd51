/*
 * Keeps an AnnotateEditActivity.RippleDialogClickListener in a final field so the native run
 * method can use it when the task executes.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

public final class AnnotateEditTask implements Runnable {
    public final AnnotateEditActivity.RippleDialogClickListener task;

    static {
        NativeUtil.classes3Ini0(946);
    }

    public AnnotateEditTask(AnnotateEditActivity.RippleDialogClickListener task) {
        this.task = task;
    }

    @Override
    public final native void run();
}
