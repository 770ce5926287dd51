/*
 * Receives the String result of a load for ZalroTraActivity$DialogClickListener, which it keeps as
 * this$1. The native onResult gets the result text, and the native onFailure gets an error code
 * and an exception.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import app.callback.LoadCallback;

class ZalroTraActivity$DialogClickListener$StringCallback implements LoadCallback<String> {
    final ZalroTraActivity$DialogClickListener this$1;

    static {
        NativeUtil.classes3Ini0(159);
    }

    ZalroTraActivity$DialogClickListener$StringCallback(ZalroTraActivity$DialogClickListener dialogClickListener) {
        this.this$1 = dialogClickListener;
    }

    @Override
    public native void onFailure(int code, Exception e);

    @Override
    public native void onResult(String jsonResult);
}
