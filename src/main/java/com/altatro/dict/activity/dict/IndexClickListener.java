/*
 * Click listener fixed to one ExplainFragment and one int index given at construction, so separate
 * instances can carry different indexes; onClick itself is native.
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

class IndexClickListener implements View.OnClickListener {
    IndexClickListener(ExplainFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }
    final ExplainFragment fragment;
    final int index;

    static {
        NativeUtil.classes2Ini0(237);
    }

    @Override
    public native void onClick(View v);
}
