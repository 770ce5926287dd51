/*
 * Click listener tied to a WikiMngActivity; its onClick is native, and class initialization runs
 * NativeUtil.classes3Ini0 before the first instance exists.
 */
package com.altatro.dict.activity.pref;

import android.view.View;

import androidx.core.app.NativeUtil;

class WikiClickListener implements View.OnClickListener {

    final WikiMngActivity activity;

    static {
        NativeUtil.classes3Ini0(1758);
    }

    WikiClickListener(final WikiMngActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onClick(View v);
}
