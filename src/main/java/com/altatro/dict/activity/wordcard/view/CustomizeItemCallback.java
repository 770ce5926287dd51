/*
 * Result callback for a CustomizeListItem, bound to one CardExplainView. Success arrives in
 * onResult. Failure arrives in onFailure with an integer code and an exception. Both are native
 * methods.
 */
package com.altatro.dict.activity.wordcard.view;

import androidx.core.app.NativeUtil;

import com.altatro.dict.CustomizeListItem;

import app.strings.ResultCallback;

class CustomizeItemCallback implements ResultCallback<CustomizeListItem> {
    final CardExplainView view;

    static {
        NativeUtil.classes2Ini0(626);
    }

    CustomizeItemCallback(CardExplainView view) {
        this.view = view;
    }

    @Override
    public native void onResult(CustomizeListItem obj);

    @Override
    public native void onFailure(int code, Exception e);
}
