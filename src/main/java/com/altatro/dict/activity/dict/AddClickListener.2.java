package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

class AddClickListener implements View.OnClickListener {
    final StudyCategoryListActivity activity;

    static {
        NativeUtil.classes2Ini0(288);
    }

    AddClickListener(StudyCategoryListActivity studyCategoryListActivity) {
        this.activity = studyCategoryListActivity;
    }

    @Override
    public native void onClick(View view);
}
