/*
 * BooleanCallback whose native onResult receives a success flag and an HTML string, with the
 * PeldeniaActivity from construction as its only state.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

class WordResultCallback implements com.altatro.io.http.BooleanCallback {

    static {
        NativeUtil.classes2Ini0(1026);
    }

    WordResultCallback(PeldeniaActivity activity) {
        this.activity = activity;
    }

    @Override
    native public void onResult(boolean success, String html);

    final PeldeniaActivity activity;
}
