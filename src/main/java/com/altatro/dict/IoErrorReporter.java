/*
 * OkHttp callback holding only the DictNetworkApi, with native handlers, plus static helpers that
 * show an error as a toast on the app context.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import com.altatro.R;
import com.altatro.dict.util.JniApi;
import com.altatro.utils.EuUtil;

import java.io.IOException;

import org.json.JSONException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class IoErrorReporter implements Callback {
    final DictNetworkApi api;

    IoErrorReporter(final DictNetworkApi api) { this.api = api; }
    static { NativeUtil.classes3Ini0(1281); }
    @Override public native void onFailure(Call call, IOException e);
    @Override public native void onResponse(Call call, Response response) throws IOException;
    /**
     * IOException.toString() gives the exception's class name followed by its message when one is
     * set, so the toast names the error type.
     */
    public static void showIoError(IOException e) {
        EuUtil.showToast(JniApi.getAppContext(), e.toString());
    }
    public static void showJsonError(JSONException e) {
        EuUtil.showToast(JniApi.getAppContext(), e.toString());
    }
    /**
     * String.format fills the status_code_error resource with code in the default locale, so for
     * example 404 appears wherever the resource places its argument.
     */
    public static void showStatusError(int code) {
        EuUtil.showToast(JniApi.getAppContext(), String.format(JniApi.getAppContext().getString(R.string.status_code_error), code));
    }
}
