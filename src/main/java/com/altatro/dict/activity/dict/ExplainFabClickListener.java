/*
 * Click listener holding the ExplainFragment it was created for; its single onClick handler is
 * declared native and runs through JNI.
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

class ExplainFabClickListener implements View.OnClickListener {
    static { NativeUtil.classes2Ini0(1061); }

    final ExplainFragment fragment;

    ExplainFabClickListener(ExplainFragment fragment) { this.fragment = fragment; }

    @Override public native void onClick(View view);
}
