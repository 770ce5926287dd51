package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import callback.ResultCallback;

class QuickSearchActivity$ResultCallback implements ResultCallback {
    final QuickSearchActivity activity;

    static {
        NativeUtil.classes2Ini0(795);
    }

    QuickSearchActivity$ResultCallback(QuickSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onResult(boolean success, String result);
}
