/*
 * LoadCallback<String> for DictMngOlnCategoryActivity: the native onResult receives the loaded
 * string, and onFailure receives an int and an exception; RefreshRunnable keeps a reference to
 * such a callback.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import app.callback.LoadCallback;

class SearchResultCallback implements LoadCallback<String> {
    final DictMngOlnCategoryActivity activity;

    static {
        NativeUtil.classes2Ini0(87);
    }

    SearchResultCallback(DictMngOlnCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onResult(String result);

    @Override
    public native void onFailure(int i, Exception e);
}
