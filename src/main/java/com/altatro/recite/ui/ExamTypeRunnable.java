/*
 * Captures a callback, an ExamTypeModel array and a ThemedActivity for a native run(). The array
 * reference is stored as given, not copied. The static block calls NativeUtil.classes3Ini0 once,
 * at class initialization.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.ThemedActivity;
import com.altatro.dict.model.ExamTypeModel;

public final class ExamTypeRunnable implements Runnable {
    public final ExamTypeCallback owner;
    public final ExamTypeModel[] models;
    public final ThemedActivity activity;

    static {
        NativeUtil.classes3Ini0(121);
    }

    public ExamTypeRunnable(ExamTypeCallback owner, ExamTypeModel[] models, ThemedActivity activity) {
        this.owner = owner;
        this.models = models;
        this.activity = activity;
    }

    @Override
    public final native void run();
}
