/*
 * ResultCallback<String> made for a ZalroTraActivity$ConfirmClickListener that receives either a
 * string result or a failure code with its exception. It keeps the listener rather than the
 * activity, so it reaches the activity through the listener's activity field.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import app.strings.ResultCallback;

class ZalroTraActivity$ConfirmClickListener$StringCallback implements ResultCallback<String> {
    final ZalroTraActivity$ConfirmClickListener listener;

    static {
        NativeUtil.classes3Ini0(164);
    }

    ZalroTraActivity$ConfirmClickListener$StringCallback(ZalroTraActivity$ConfirmClickListener zalroTraActivity$ConfirmClickListener) {
        this.listener = zalroTraActivity$ConfirmClickListener;
    }

    @Override
    public native void onFailure(int i, Exception exc);

    @Override
    public native void onResult(String str);
}
