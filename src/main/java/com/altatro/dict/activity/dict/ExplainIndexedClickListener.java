/*
 * Click listener pairing an ExplainFragment with an int position fixed at construction, so several
 * views can share this type while each instance keeps its own position.
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

class ExplainIndexedClickListener implements View.OnClickListener {
    static { NativeUtil.classes2Ini0(246); }

    final ExplainFragment fragment;
    final int position;

    ExplainIndexedClickListener(ExplainFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override public native void onClick(View view);
}
