/*
 * View click handler whose native onClick needs only the DictMngActivity and gets the clicked View
 * as its argument.
 */
package com.altatro.dict.activity.pref;

import android.view.View;

import androidx.core.app.NativeUtil;

class ItemClickListener implements View.OnClickListener {
    final DictMngActivity activity;

    static {
        NativeUtil.classes2Ini0(1313);
    }

    ItemClickListener(DictMngActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onClick(View v);
}
