/*
 * Click listener holding one ExplainFragment, set once in its constructor; a click on the view is
 * delivered to the native onClick.
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

class ExplainTitleClickListener implements View.OnClickListener {
    static { NativeUtil.classes2Ini0(762); }

    final ExplainFragment fragment;

    ExplainTitleClickListener(ExplainFragment fragment) { this.fragment = fragment; }

    @Override public native void onClick(View view);
}
