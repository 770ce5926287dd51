/*
 * Click listener built for a lookup listener, holding that listener and an HtmlExplainCallback so
 * the native onClick can use both when the view is tapped.
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

import app.dict.HtmlExplainCallback;

class PeldeniaActivity$LookupListener$LookupClickListener implements View.OnClickListener {
    final PeldeniaActivity$LookupListener listener;
    /**
     * Stored as given, and only the click handler can read it.
     */
    final HtmlExplainCallback callback;

    static {
        NativeUtil.classes2Ini0(1033);
    }

    PeldeniaActivity$LookupListener$LookupClickListener(PeldeniaActivity$LookupListener listener,
            HtmlExplainCallback callback) {
        this.listener = listener;
        this.callback = callback;
    }

    @Override
    public native void onClick(View view);
}
