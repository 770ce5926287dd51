/*
 * Click listener that captures both an ExplainFragment and one ImageButton at construction, so
 * each instance is tied to a single button; onClick itself is declared native.
 */
package com.altatro.dict.activity.dict;

import android.view.View;
import android.widget.ImageButton;

import androidx.core.app.NativeUtil;

class ExplainImageButtonClickListener implements View.OnClickListener {
    static { NativeUtil.classes2Ini0(840); }

    final ExplainFragment fragment;
    final ImageButton button;

    ExplainImageButtonClickListener(ExplainFragment fragment, ImageButton button) {
        this.fragment = fragment;
        this.button = button;
    }

    @Override public native void onClick(View view);
}
