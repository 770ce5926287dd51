/*
 * Callback with no fields, so the native onResult has no per-instance state to work with.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

public final class SyncResultListener implements com.altatro.io.http.BooleanCallback {
    static {
        NativeUtil.classes3Ini0(1914);
    }

    @Override
    public final native void onResult(boolean success, String result);
}
