/*
 * A BooleanCallback tied to a CustomizedListFragment. Its onResult, which receives a success flag
 * and a string, is native.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

class TaskResultCallback implements BooleanCallback {
    final CustomizedListFragment fragment;

    static {
        NativeUtil.classes2Ini0(48);
    }

    TaskResultCallback(CustomizedListFragment customizedListFragment) {
        this.fragment = customizedListFragment;
    }

    @Override
    public native void onResult(boolean z, String str);
}
