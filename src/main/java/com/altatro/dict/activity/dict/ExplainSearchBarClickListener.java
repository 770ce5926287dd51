/*
 * Click listener bound to one ExplainFragment, assigned in the constructor and never changed; its
 * onClick handler is declared native.
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

class ExplainSearchBarClickListener implements View.OnClickListener {
    static { NativeUtil.classes2Ini0(1115); }

    final ExplainFragment fragment;

    ExplainSearchBarClickListener(ExplainFragment fragment) { this.fragment = fragment; }

    @Override public native void onClick(View view);
}
