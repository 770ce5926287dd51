/*
 * BooleanCallback for HtmlViewActivity that receives a success flag together with the search text,
 * both handled in native code.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

class ResultListener implements BooleanCallback {
    final HtmlViewActivity activity;

    static {
        NativeUtil.classes3Ini0(2131);
    }

    ResultListener(HtmlViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onResult(boolean success, String searchText);
}
