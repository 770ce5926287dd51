/*
 * Passes a BooleanCallback success flag and message to an AccountSettingAdapter, which the
 * constructor stores for the native onResult.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

import com.altatro.dict.adapter.AccountSettingAdapter;

public final class AccountResultCallback implements BooleanCallback {
    public final AccountSettingAdapter accountAdapter;



    public AccountResultCallback(AccountSettingAdapter adapter) {
        this.accountAdapter = adapter;
    }

    @Override
    public final native void onResult(boolean isSuccess, String message);

    static {
        NativeUtil.classes2Ini0(486);
    }
}
