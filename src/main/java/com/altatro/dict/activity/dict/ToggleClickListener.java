/*
 * View click handler holding StudyCategoryListActivity; the clicked view is passed to the native
 * onClick, which can act on that activity.
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

class ToggleClickListener implements View.OnClickListener {

    final StudyCategoryListActivity activity;

    static {
        NativeUtil.classes3Ini0(355);
    }

    ToggleClickListener(final StudyCategoryListActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onClick(View view);

}
