/*
 * Keeps the HtmlViewActivity it was built with so that a BooleanCallback result, a found flag plus
 * its data, can reach that activity; onResult has a native body.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

class DictResultCallback implements BooleanCallback {

    static {
        // Registers the native method bodies of this class
        NativeUtil.classes2Ini0(1266);
    }

    @Override
    public native void onResult(boolean found, String data);

    DictResultCallback(HtmlViewActivity activity) {
        this.activity = activity;
    }

    /**
     * Final and set only by the constructor.
     */
    final HtmlViewActivity activity;
}
