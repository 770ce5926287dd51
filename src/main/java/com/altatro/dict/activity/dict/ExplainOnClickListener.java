/*
 * General click listener bound to one ExplainFragment at construction, with a native onClick and
 * no state beyond that fragment.
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

class ExplainOnClickListener implements View.OnClickListener {
    static { NativeUtil.classes2Ini0(244); }

    final ExplainFragment fragment;

    ExplainOnClickListener(ExplainFragment fragment) { this.fragment = fragment; }

    @Override public native void onClick(View view);
}
