/*
 * Built like ResultClickListener, with one SearchResultListener and a native onClick; only the
 * integer given to NativeUtil at class load differs.
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

final class SecondaryClickListener implements View.OnClickListener {
    private final SearchResultListener searchListener;

    static {
        NativeUtil.classes2Ini0(502);
    }

    SecondaryClickListener(final SearchResultListener listener) {
        this.searchListener = listener;
    }

    @Override
    public native void onClick(View view);
}
