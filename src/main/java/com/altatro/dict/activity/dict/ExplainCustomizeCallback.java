/*
 * Receives the outcome of loading a CustomizeListItem for one ExplainFragment, with one callback
 * for a result and one for a failure carrying an int code and an exception, both native.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.CustomizeListItem;

import app.callback.LoadCallback;

class ExplainCustomizeCallback implements LoadCallback<CustomizeListItem> {
    static { NativeUtil.classes2Ini0(216); }

    final ExplainFragment fragment;

    ExplainCustomizeCallback(ExplainFragment fragment) { this.fragment = fragment; }

    @Override public native void onResult(CustomizeListItem item);
    @Override public native void onFailure(int code, Exception e);
}
