/*
 * BooleanCallback for a PeldeniaActivity that passes a success flag and an HTML string to native
 * code.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

class SpeechResultCallback implements com.altatro.io.http.BooleanCallback {

    static {
        NativeUtil.classes2Ini0(8);
    }

    SpeechResultCallback(PeldeniaActivity activity, boolean speakAfter) {
        this.activity = activity;
        this.speakAfter = speakAfter;
    }

    @Override
    native public void onResult(boolean success, String html);

    final PeldeniaActivity activity;
    /**
     * Fixed at construction, so each instance carries one choice; a caller needing the other value
     * must build a new callback.
     */
    final boolean speakAfter;
}
