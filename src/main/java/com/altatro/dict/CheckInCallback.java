/*
 * ResultCallback for CheckInResponse results. The constructor sets a flag, a name, a value, a
 * count and a further ResultCallback once, and none of them can change afterward. Both onResult
 * and onFailure are native. Because the class is package-private, only code in this package can
 * create it.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import app.strings.ResultCallback;

import com.altatro.dict.model.CheckInResponse;

class CheckInCallback implements ResultCallback<CheckInResponse> {
    final boolean flag;
    final String name;
    final String value;
    final int count;
    /**
     * The callback that was passed in, kept so the native handlers can reach it.
     */
    final ResultCallback callback;

    static {
        NativeUtil.classes3Ini0(2146);
    }

    CheckInCallback(boolean flag, String name, String value, int count, ResultCallback callback) {
        this.flag = flag;
        this.name = name;
        this.value = value;
        this.count = count;
        this.callback = callback;
    }

    @Override
    public native void onResult(CheckInResponse object);

    @Override
    public native void onFailure(int errorCode, Exception exception);
}
