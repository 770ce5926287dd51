/*
 * String ResultCallback whose only state is the DictNetworkApi; onResult and onFailure are both
 * native.
 */
package com.altatro.dict;

import android.annotation.SuppressLint;

import androidx.core.app.NativeUtil;

import app.strings.ResultCallback;

class SharedPrefStringCallback implements ResultCallback<String> {
    final DictNetworkApi api;

    static {
        NativeUtil.classes3Ini0(279);
    }

    SharedPrefStringCallback(final DictNetworkApi api) {
        this.api = api;
    }

    /**
     * Silences Android lint's ApplySharedPref warning, which is raised when
     * SharedPreferences.commit() is used instead of the asynchronous apply().
     */
    @SuppressLint({"ApplySharedPref"})
    @Override public native void onResult(final String response);

    @Override public native void onFailure(final int code, final Exception exception);
}
