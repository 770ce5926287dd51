/*
 * Click handler built from an explain load listener and an HtmlExplainCallback. It keeps both
 * references so that the native onClick can act on them when the view is tapped.
 */
package com.altatro.dict.activity.wordcard.view;

import android.view.View;

import androidx.core.app.NativeUtil;

import app.dict.HtmlExplainCallback;

class CardExplainView$ExplainLoadListener$ExplainClickListener implements View.OnClickListener {
    final CardExplainView$ExplainLoadListener loadListener;
    final HtmlExplainCallback fetchCallback;

    static {
        NativeUtil.classes2Ini0(238);
    }

    /**
     * Both references are stored as given, with no null check, and cannot change afterwards.
     */
    CardExplainView$ExplainLoadListener$ExplainClickListener(CardExplainView$ExplainLoadListener listener, HtmlExplainCallback callback) {
        this.loadListener = listener;
        this.fetchCallback = callback;
    }

    @Override
    public native void onClick(View v);
}
