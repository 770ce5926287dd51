package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.BaseDictActivity;
import com.altatro.dict.model.ExamTypeModel;

/**
 * Carries an array of ExamTypeModel together with an ExamTypeLoadCallback owner and a
 * BaseDictActivity. The native run() works from these three final fields.
 */
public final class ExamTypesRunnable implements Runnable {
    public final BaseDictActivity activity;
    public final ExamTypeLoadCallback owner;
    public final ExamTypeModel[] models;

    static {
        NativeUtil.classes3Ini0(1530);
    }

    /**
     * Arguments come in the order owner, models, activity. The array reference is stored as given,
     * not copied, so later edits to its elements by the caller are visible to run().
     */
    public ExamTypesRunnable(ExamTypeLoadCallback examTypeLoadCallback,
                      ExamTypeModel[] examTypeModels, BaseDictActivity baseDictActivity) {
        owner = examTypeLoadCallback;
        models = examTypeModels;
        activity = baseDictActivity;
    }

    @Override
    public final native void run();
}
