/*
 * Another ExplainFragment click listener: it stores the fragment when built, and its native
 * onClick decides what the tapped view does.
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

class ExplainSecondClickListener implements View.OnClickListener {
    ExplainSecondClickListener(ExplainFragment fragment) {
        this.fragment = fragment;
    }
    final ExplainFragment fragment;

    static {
        NativeUtil.classes2Ini0(972);
    }

    @Override
    public native void onClick(View view);
}
