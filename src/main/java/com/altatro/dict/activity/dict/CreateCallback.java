/*
 * BooleanCallback bound to a QuickSearchActivity; continueCreate lets code holding the callback
 * resume the activity's startup by calling its package-private continueOnCreate.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

class CreateCallback implements BooleanCallback {

    final QuickSearchActivity activity;

    static {
        NativeUtil.classes3Ini0(2095);
    }

    CreateCallback(final QuickSearchActivity activity) {
        this.activity = activity;
    }

    /**
     * A null callback throws NullPointerException here.
     */
    public static void continueCreate(CreateCallback callback) {
        callback.activity.continueOnCreate();
    }

    @Override
    public native void onResult(boolean result, String value);
}
