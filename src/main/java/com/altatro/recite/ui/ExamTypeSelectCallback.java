package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.dict.model.ExamTypeModel;

import com.altatro.dict.activity.BaseDictActivity;

import uabd.ExamTypeDialog;

/**
 * Listens for ExamTypeDialog selections on behalf of one BaseDictActivity. onSelected receives the
 * chosen ExamTypeModel and is native. The static block calls NativeUtil.classes3Ini0 once, when
 * the class is first initialized.
 */
public final class ExamTypeSelectCallback implements ExamTypeDialog.OnExamTypeListener {
    public final BaseDictActivity activity;

    static {
        NativeUtil.classes3Ini0(36);
    }

    public ExamTypeSelectCallback(BaseDictActivity baseDictActivity) {
        activity = baseDictActivity;
    }

    @Override
    public final native void onSelected(ExamTypeModel examTypeModel);
}
