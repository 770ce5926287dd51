/*
 * Click listener made for a WebLookupListener. It keeps that listener and an HtmlExplainCallback,
 * and the native onClick reads both when the view is tapped.
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

import app.dict.HtmlExplainCallback;

class PeldeniaActivity$WebLookupListener$WebLookupClickListener implements View.OnClickListener {
    final PeldeniaActivity$WebLookupListener listener;
    /**
     * Stored as given at construction, and onClick is the only member that uses it.
     */
    final HtmlExplainCallback callback;

    static {
        NativeUtil.classes2Ini0(1134);
    }

    PeldeniaActivity$WebLookupListener$WebLookupClickListener(PeldeniaActivity$WebLookupListener listener,
            HtmlExplainCallback callback) {
        this.listener = listener;
        this.callback = callback;
    }

    @Override
    public native void onClick(View view);
}
