/*
 * Captures a DictNetworkApi, a BooleanCallback, a success flag and a message in final fields at
 * construction, so a later call to the native run method can read them on whatever thread executes
 * it.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

class BooleanNotifier implements Runnable {
    final DictNetworkApi api;
    final BooleanCallback callback;
    final boolean success;
    final String message;

    static {
        NativeUtil.classes3Ini0(2426);
    }

    BooleanNotifier(final DictNetworkApi api,
                    final BooleanCallback callback,
                    final boolean success,
                    final String message) {
        this.api            = api;
        this.callback       = callback;
        this.success        = success;
        this.message        = message;
    }

    @Override
    public native void run();
}
