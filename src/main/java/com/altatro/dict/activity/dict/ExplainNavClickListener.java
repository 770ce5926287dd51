/*
 * Click listener bound to one ExplainFragment, set at construction; its native onClick decides
 * what a tap on the view triggers.
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

class ExplainNavClickListener implements View.OnClickListener {
    ExplainNavClickListener(ExplainFragment fragment) {
        this.fragment = fragment;
    }
    final ExplainFragment fragment;

    static {
        NativeUtil.classes2Ini0(1118);
    }

    @Override
    public native void onClick(View v);
}
