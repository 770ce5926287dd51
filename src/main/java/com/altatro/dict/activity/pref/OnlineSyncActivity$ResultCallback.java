/*
 * Callback that reports a string result, or a failure with a type code and exception, to the
 * owning OnlineSyncActivity.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import app.strings.ResultCallback;

public final class OnlineSyncActivity$ResultCallback implements ResultCallback<String> {
    /**
     * Keeping this reference keeps the activity reachable for as long as the callback itself is
     * held.
     */
    final OnlineSyncActivity activity;

    static {
        NativeUtil.classes3Ini0(1021);
    }

    OnlineSyncActivity$ResultCallback(OnlineSyncActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onResult(String result);

    @Override
    public native void onFailure(int type, Exception e);
}
