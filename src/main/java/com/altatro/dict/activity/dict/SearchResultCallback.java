/*
 * Boolean result callback for a QuickSearchActivity whose onResult is native; a ProgressCallback
 * keeps an instance of it as its callback field.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

class SearchResultCallback implements BooleanCallback {
    final QuickSearchActivity activity;

    static {
        NativeUtil.classes2Ini0(774);
    }

    SearchResultCallback(QuickSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onResult(boolean success, String result);
}
