/*
 * A Runnable that holds one boolean-result callback from the web view script bridge and passes
 * control to its native run. The callback is set once at construction.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

public final class DictWebViewRefreshTask implements Runnable {
    public final DictCommonWebViewActivity$ScriptBridge$BooleanResultCallback callback;

    static {
        NativeUtil.classes3Ini0(2739);
    }

    public DictWebViewRefreshTask(DictCommonWebViewActivity$ScriptBridge$BooleanResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public final native void run();
}
