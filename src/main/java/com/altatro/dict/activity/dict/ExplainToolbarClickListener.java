/*
 * Click listener bound to one ExplainFragment through a final field; the click handler it
 * registers is a native method.
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

class ExplainToolbarClickListener implements View.OnClickListener {
    static { NativeUtil.classes2Ini0(990); }

    final ExplainFragment fragment;

    ExplainToolbarClickListener(ExplainFragment fragment) { this.fragment = fragment; }

    @Override public native void onClick(View view);
}
