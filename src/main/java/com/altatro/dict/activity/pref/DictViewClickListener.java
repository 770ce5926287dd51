/*
 * View click listener holding its DictDetailActivity for onClick. Loading the class runs
 * NativeUtil.classes2Ini0 once.
 */
package com.altatro.dict.activity.pref;

import android.view.View;

import androidx.core.app.NativeUtil;

class DictViewClickListener implements View.OnClickListener {
    final DictDetailActivity activity;

    static {
        NativeUtil.classes2Ini0(879);
    }

    DictViewClickListener(DictDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onClick(View view);
}
