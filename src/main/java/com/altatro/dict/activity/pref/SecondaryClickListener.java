/*
 * Click listener for a view in a DictDetailActivity; the native onClick gets the clicked view and
 * reaches the activity through the stored field.
 */
package com.altatro.dict.activity.pref;

import android.view.View;

import androidx.core.app.NativeUtil;

class SecondaryClickListener implements View.OnClickListener {
    final DictDetailActivity activity;

    static {
        NativeUtil.classes2Ini0(861);
    }

    SecondaryClickListener(DictDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onClick(View v);
}
