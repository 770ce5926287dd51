/*
 * OkHttp callback carrying the DictNetworkApi, a text, a ResultCallback and the requireLogin and
 * silent flags into native handlers; startLoginActivity opens LoginActivity from a given Activity.
 */
package com.altatro.dict;

import android.app.Activity;
import android.content.Intent;

import androidx.core.app.NativeUtil;

import app.strings.ResultCallback;

import com.altatro.dict.activity.login.LoginActivity;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class LoginRedirectCallback implements Callback {
    final DictNetworkApi api;
    final String text;
    final ResultCallback callback;
    final boolean requireLogin;
    final boolean silent;

    LoginRedirectCallback(final DictNetworkApi api, final String text, final ResultCallback callback, final boolean requireLogin, final boolean silent) { this.api = api; this.text = text; this.callback = callback; this.requireLogin = requireLogin; this.silent = silent; }
    static { NativeUtil.classes3Ini0(1816); }
    @Override public native void onFailure(Call call, IOException e);
    @Override public native void onResponse(Call call, Response response) throws IOException;
    /**
     * Builds an explicit Intent naming LoginActivity and starts it from activity's own context, so
     * activity must be non-null and no new-task flag is needed.
     */
    public static void startLoginActivity(Activity activity) {
        activity.startActivity(new Intent(activity, LoginActivity.class));
    }
}
