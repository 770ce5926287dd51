/*
 * A ResultCallback<String> tied to one DictMngOlnCategoryActivity. A success arrives in onResult
 * as a string, and a failure arrives in onFailure with an int code and the exception. Both methods
 * are declared native.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import app.strings.ResultCallback;

class CategoryResultCallback implements ResultCallback<String> {
    final DictMngOlnCategoryActivity activity;

    static {
        NativeUtil.classes3Ini0(1327);
    }

    CategoryResultCallback(final DictMngOlnCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onResult(final String string);

    @Override
    public native void onFailure(int code, final Exception exception);
}
