/*
 * Captures an AccountSettingAdapter so that a BooleanCallback outcome, made of a success flag and
 * a message string, can be handled natively with that adapter available.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

import com.altatro.dict.adapter.AccountSettingAdapter;

public final class AccountResultListener implements BooleanCallback {
    public final AccountSettingAdapter adapter;

    // Native initialization for this class.
    static {
        NativeUtil.classes3Ini0(1736);
    }

    public AccountResultListener(AccountSettingAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Receives both the flag and the message together in a single call.
     */
    @Override
    public final native void onResult(boolean success, String message);
}
