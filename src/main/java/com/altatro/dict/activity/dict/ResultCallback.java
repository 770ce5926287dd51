/*
 * BooleanCallback tied to one HtmlViewActivity. onResult gets a boolean and a string from whatever
 * operation it was passed to.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

class ResultCallback implements BooleanCallback {
    final HtmlViewActivity activity;

    static {
        NativeUtil.classes3Ini0(350);
    }

    ResultCallback(final HtmlViewActivity activity) {
        this.activity = activity;
    }
    @Override
    public native void onResult(final boolean b, final String s);
}
