/*
 * A click listener that keeps a QuickSearchActivity for its native onClick; loading the class runs
 * NativeUtil.classes3Ini0 before any click arrives.
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

class SearchClickListener2 implements View.OnClickListener {

    final QuickSearchActivity activity;

    static {
        NativeUtil.classes3Ini0(1275);
    }

    SearchClickListener2(final QuickSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onClick(View view);
}
