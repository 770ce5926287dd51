/*
 * Click listener for an ExplainFragment, the one DictMenuClickCallback holds on to; its own
 * onClick is native.
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

class MenuButtonClickListener implements View.OnClickListener {
    MenuButtonClickListener(ExplainFragment fragment) {
        this.fragment = fragment;
    }
    final ExplainFragment fragment;

    static {
        NativeUtil.classes2Ini0(189);
    }

    @Override
    public native void onClick(View v);
}
