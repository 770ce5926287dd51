/*
 * Runnable whose native run has a DictNetworkApi and a BooleanCallback; ReloadRunnable,
 * RetryRunnable and NestedCallbackOne each hold a reference to one of these.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

class BooleanRunnable implements Runnable {
    final DictNetworkApi api;
    final BooleanCallback callback;

    BooleanRunnable(final DictNetworkApi api, final BooleanCallback callback) { this.api = api; this.callback = callback; }
    static { NativeUtil.classes3Ini0(2769); }
    @Override public native void run();
}
