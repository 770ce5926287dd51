package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import util.ResultCallback;

class QueryCallback implements ResultCallback {

    final QuickSearchActivity activity;

    static {
        NativeUtil.classes3Ini0(727);
    }

    QueryCallback(final QuickSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onResult(boolean result, String value);
}
