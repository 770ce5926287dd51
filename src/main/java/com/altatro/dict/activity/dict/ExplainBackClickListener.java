/*
 * Click listener that keeps its ExplainFragment; onClick is native, so what a click does is not
 * written in Java.
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

class ExplainBackClickListener implements View.OnClickListener {
    ExplainBackClickListener(ExplainFragment fragment) {
        this.fragment = fragment;
    }
    final ExplainFragment fragment;

    static {
        NativeUtil.classes2Ini0(745);
    }

    @Override
    public native void onClick(View v);
}
