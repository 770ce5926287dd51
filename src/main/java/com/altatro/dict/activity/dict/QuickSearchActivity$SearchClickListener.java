/*
 * Click listener for the quick-search search control; it holds only the activity reference, and
 * onClick is native.
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

class QuickSearchActivity$SearchClickListener implements View.OnClickListener {
    final QuickSearchActivity activity;

    static {
        NativeUtil.classes2Ini0(165);
    }

    QuickSearchActivity$SearchClickListener(QuickSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onClick(View v);
}
