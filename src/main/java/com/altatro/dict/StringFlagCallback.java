/*
 * BooleanCallback that keeps a DictNetworkApi and a fixed text, the only BooleanCallback here
 * whose second field is a String rather than a callback.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

class StringFlagCallback implements BooleanCallback {
    final DictNetworkApi api;
    final String text;

    StringFlagCallback(final DictNetworkApi api, final String text) { this.api = api; this.text = text; }
    static { NativeUtil.classes3Ini0(539); }
    @Override public native void onResult(boolean success, String message);
}
