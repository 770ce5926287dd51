/*
 * A Runnable that holds an AnnotateEditPeekActivity, so its native run acts on that activity when
 * it executes later.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

public final class AnnotateEditPeekTask implements Runnable {
    public final AnnotateEditPeekActivity activity;

    static {
        NativeUtil.classes3Ini0(264);
    }

    public AnnotateEditPeekTask(AnnotateEditPeekActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void run();
}
