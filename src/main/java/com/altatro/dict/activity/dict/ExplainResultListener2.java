/*
 * A BooleanCallback bound to an ExplainFragment; its onResult, which receives a success flag and
 * an error text, is implemented in native code.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

class ExplainResultListener2 implements BooleanCallback {
    static { NativeUtil.classes2Ini0(839); }

    final ExplainFragment fragment;

    ExplainResultListener2(ExplainFragment fragment) { this.fragment = fragment; }

    @Override public native void onResult(boolean success, String error);
}
