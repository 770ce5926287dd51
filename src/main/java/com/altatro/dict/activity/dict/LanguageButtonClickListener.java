/*
 * Click listener holding the NetworkResultCallback it was built with, so onClick can reach that
 * callback and, through its activity field, the camera screen.
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

class LanguageButtonClickListener implements View.OnClickListener {
    final NetworkResultCallback callback;

    LanguageButtonClickListener(final NetworkResultCallback networkResultCallback) {
        callback = networkResultCallback;
    }

    static {
        NativeUtil.classes3Ini0(1461);
    }

    @Override  // android.view.View.OnClickListener
    public native void onClick(View v);
}
