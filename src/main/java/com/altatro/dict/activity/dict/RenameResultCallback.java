/*
 * A BooleanCallback that keeps the CustomizedListFragment.ItemClickListener and the TextView it
 * was created with. Its onResult, which receives a success flag and a string, is native.
 */
package com.altatro.dict.activity.dict;

import android.widget.TextView;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

class RenameResultCallback implements BooleanCallback {
    final CustomizedListFragment.ItemClickListener ItemClickListener;
    final TextView textView;

    static {
        NativeUtil.classes2Ini0(223);
    }

    RenameResultCallback(CustomizedListFragment.ItemClickListener itemClickListener, TextView textView2) {
        this.ItemClickListener = itemClickListener;
        this.textView = textView2;
    }

    @Override
    public native void onResult(boolean z, String str);
}
