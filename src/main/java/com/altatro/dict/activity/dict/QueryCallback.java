/*
 * BooleanCallback tied to one QuickSearchActivity; onResult gets a success flag and a string, and
 * QueryResultRunnable and RecordCallback keep a reference back to it.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

class QueryCallback implements BooleanCallback {

    final QuickSearchActivity activity;

    static {
        NativeUtil.classes3Ini0(727);
    }

    QueryCallback(final QuickSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onResult(boolean result, String value);
}
