/*
 * Implements VolumeKeyHandler.KeyCallback for HtmlViewActivity, whose speechController field has
 * that handler type. The two no-argument methods ʻ and ʼ have only the stored activity to work
 * with.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import app.util6.VolumeKeyHandler;

class SpeechActionCallback implements VolumeKeyHandler.KeyCallback {
    final HtmlViewActivity activity;

    static {
        NativeUtil.classes3Ini0(579);
    }

    SpeechActionCallback(final HtmlViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void ʻ();
    @Override
    public native void ʼ();
}
