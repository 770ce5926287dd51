/*
 * View click handler bound to a RegActivity; onClick is native and the class holds nothing beyond
 * the activity.
 */
package com.altatro.dict.activity.pref;

import android.view.View;

import androidx.core.app.NativeUtil;

class RegButtonListener implements View.OnClickListener {

    final RegActivity activity;

    static {
        NativeUtil.classes3Ini0(754);
    }

    RegButtonListener(final RegActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onClick(View v);
}
