/*
 * LoadCallback for JSON results that keeps both the LoginFragment and the View involved in the
 * request. Success and failure are handled by native methods, and JsonResultRunnable can carry an
 * instance together with one result.
 */
package com.altatro.dict.activity.login;

import android.view.View;

import androidx.core.app.NativeUtil;

import org.json.JSONObject;

import app.callback.LoadCallback;

class JsonResultCallback implements LoadCallback<JSONObject> {
    static {
        NativeUtil.classes2Ini0(1194);
    }

    JsonResultCallback(LoginFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    final LoginFragment fragment;
    final View view;


    @Override
    public native void onFailure(int code, Exception e);

    @Override
    public native void onResult(JSONObject result);
}
