package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import result.ResultCallback;

import com.altatro.dict.adapter.AccountSettingAdapter;

public final class AccountResultListener implements ResultCallback {
    public final AccountSettingAdapter adapter;

    // Native initialization for this class.
    static {
        NativeUtil.classes3Ini0(1736);
    }

    public AccountResultListener(AccountSettingAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final native void onResult(boolean success, String message);
}
