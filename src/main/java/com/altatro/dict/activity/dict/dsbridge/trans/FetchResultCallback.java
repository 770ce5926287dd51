/*
 * ValueCallback for String results that keeps a reference to the FetchRunnable it belongs to, so
 * its native onReceiveValue can reach that runnable's API and listener.
 */
package com.altatro.dict.activity.dict.dsbridge.trans;

import android.webkit.ValueCallback;

import androidx.core.app.NativeUtil;

class FetchResultCallback implements ValueCallback<String> {
    final FetchRunnable fetchRunnable;

    static {
        NativeUtil.classes3Ini0(1256);
    }

    FetchResultCallback(final FetchRunnable fetchRunnable) {
        this.fetchRunnable = fetchRunnable;
    }

    @Override
    public native void onReceiveValue(String value);
}
