/*
 * A View.OnClickListener that holds one SearchResultListener, which the native onClick can reach
 * through the field.
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

final class ResultClickListener implements View.OnClickListener {
    private final SearchResultListener searchListener;

    static {
        NativeUtil.classes2Ini0(1058);
    }

    ResultClickListener(final SearchResultListener listener) {
        this.searchListener = listener;
    }

    @Override
    public native void onClick(View view);
}
