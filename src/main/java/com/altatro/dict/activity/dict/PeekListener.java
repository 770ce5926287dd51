/*
 * EuUtil.SelectionCallback bound to one AnnotateEditPeekActivity; both callbacks take an int and
 * are native, with the activity kept in a final field for them to use.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.utils.EuUtil;

class PeekListener implements EuUtil.SelectionCallback {
    final AnnotateEditPeekActivity activity;

    static {
        NativeUtil.classes3Ini0(2035);
    }

    PeekListener(final AnnotateEditPeekActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void ʻ(int value);

    @Override
    public native void ʼ(int value);
}
