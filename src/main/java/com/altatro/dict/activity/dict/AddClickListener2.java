/*
 * A click listener for StudyCategoryListActivity whose onClick runs in native code; the activity
 * is kept in a field for that code to reach.
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

class AddClickListener2 implements View.OnClickListener {
    final StudyCategoryListActivity activity;

    static {
        NativeUtil.classes2Ini0(288);
    }

    AddClickListener2(StudyCategoryListActivity studyCategoryListActivity) {
        this.activity = studyCategoryListActivity;
    }

    @Override
    public native void onClick(View view);
}
