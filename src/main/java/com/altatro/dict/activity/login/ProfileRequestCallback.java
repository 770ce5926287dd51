/*
 * Callback for a request that yields a JSONObject, with native handlers for the object on success
 * and for a status code plus exception on failure.
 */
package com.altatro.dict.activity.login;

import android.view.View;

import androidx.core.app.NativeUtil;

import org.json.JSONObject;

import app.strings.ResultCallback;

class ProfileRequestCallback implements ResultCallback<JSONObject> {
    /**
     * View given alongside the fragment; it is final, so both handlers use the view supplied when
     * the callback was created.
     */
    final View view;
    final LoginFragment fragment;

    static {
        NativeUtil.classes3Ini0(1020);
    }

    ProfileRequestCallback(final LoginFragment fragment, final View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public native void onResult(final JSONObject result);

    @Override
    public native void onFailure(final int statusCode, final Exception error);
}
