/*
 * View click listener that keeps its DictDetailActivity for onClick. NativeUtil.classes2Ini0 runs
 * once at class initialization.
 */
package com.altatro.dict.activity.pref;

import android.view.View;

import androidx.core.app.NativeUtil;

class DictActionClickListener implements View.OnClickListener {
    final DictDetailActivity activity;

    static {
        NativeUtil.classes2Ini0(880);
    }

    DictActionClickListener(DictDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onClick(View view);
}
