/*
 * Implements ConfirmAction by pairing a BooleanCallback with an Activity, both given at
 * construction; the confirm handler, which receives an id, and the cancel handler are native.
 */
package com.altatro.dict.activity.pref;

import android.app.Activity;

import androidx.core.app.NativeUtil;

import app.util2.ConfirmAction;

import com.altatro.io.http.BooleanCallback;

class ConfirmBooleanCallback implements ConfirmAction {
    /**
     * Fixed at construction, so a different callback needs a new instance.
     */
    final BooleanCallback callback;
    final Activity activity;

    static {
        NativeUtil.classes3Ini0(1078);
    }

    ConfirmBooleanCallback(BooleanCallback callback, Activity activity) {
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public native void doConfirmAction(int id);

    @Override
    public native void doCancelAction();
}
