/*
 * Click listener that pairs an ExplainResultCallback with an HtmlExplainCallback and handles the
 * click natively. Both references are final, fixed at construction.
 */
package com.altatro.dict.activity.wordcard.view;

import android.view.View;

import androidx.core.app.NativeUtil;

import app.dict.HtmlExplainCallback;

class ExplainClickListener implements View.OnClickListener {
    final ExplainResultCallback callback;
    final HtmlExplainCallback explain;

    static {
        NativeUtil.classes3Ini0(1472);
    }

    ExplainClickListener(ExplainResultCallback explainResultCallback, HtmlExplainCallback htmlExplainCallback) {
        callback = explainResultCallback;
        explain = htmlExplainCallback;
    }

    @Override
    public native void onClick(View v);
}
