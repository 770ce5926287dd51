/*
 * Click listener bound to one ExplainFragment with a native onClick; ExplainMenuCallback instances
 * keep a reference to a listener of this type.
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

class ExplainMenuClickListener implements View.OnClickListener {
    static { NativeUtil.classes2Ini0(198); }

    final ExplainFragment fragment;

    ExplainMenuClickListener(ExplainFragment fragment) { this.fragment = fragment; }

    @Override public native void onClick(View view);
}
