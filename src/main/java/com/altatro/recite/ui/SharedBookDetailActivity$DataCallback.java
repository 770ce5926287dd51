/*
 * Receives the outcome of a SharedBookResponse request for SharedBookDetailActivity. onResult gets
 * the response, and onFailure gets an int code with the exception. Keeping the activity lets both
 * handlers act on it, and UpdateRunnable keeps this callback as its owner.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import app.api.SharedBookResponse;
import app.strings.ResultCallback;

class SharedBookDetailActivity$DataCallback implements ResultCallback<SharedBookResponse> {
    final SharedBookDetailActivity activity;

    static {
        NativeUtil.classes3Ini0(30);
    }

    SharedBookDetailActivity$DataCallback(SharedBookDetailActivity sharedBookDetailActivity) {
        this.activity = sharedBookDetailActivity;
    }

    @Override
    public native void onFailure(int i, Exception exc);

    @Override
    public native void onResult(SharedBookResponse response);
}
