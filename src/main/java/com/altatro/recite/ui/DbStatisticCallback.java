/*
 * ResultCallback for an okhttp Response that keeps the fragment, database info and activity
 * together, so the native success handler can read the response for that entry and the native
 * failure handler gets an int code and exception.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import app.strings.ResultCallback;

import com.altatro.dict.activity.BaseDictActivity;
import com.altatro.recite.model.ReciteDBInfo;

import okhttp3.Response;

class DbStatisticCallback implements ResultCallback<Response> {
    final BaseDictActivity baseActivity;
    final ReciteDBInfo info;
    final ReciteHomeFragment fragment;

    static {
        NativeUtil.classes3Ini0(1810);
    }

    @Override
    public native void onFailure(final int code, final Exception error) ;

    @Override
    public native void onResult(final Response response) ;

    DbStatisticCallback(final ReciteHomeFragment fragment, final ReciteDBInfo info, final BaseDictActivity baseActivity) {
        this.fragment = fragment;
        this.info = info;
        this.baseActivity = baseActivity;
    }
}
