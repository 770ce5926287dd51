/*
 * Implements a result callback for a Uri, with a success handler and a handler for a failure code
 * plus exception. Both are native methods, and the owning action callback they belong to is fixed
 * in the constructor.
 */
package com.altatro.recite.ui;

import android.net.Uri;

import androidx.core.app.NativeUtil;

import app.strings.ResultCallback;

class BookSelectActivity$ActivityActionCallback$UriResultCallback implements ResultCallback<Uri> {

    final BookSelectActivity$ActivityActionCallback callback;

    @Override
    public native void onResult(final Uri p0);

    @Override
    public native void onFailure(final int p0, final Exception p1);

    static {
        NativeUtil.classes3Ini0(1644);
    }

    BookSelectActivity$ActivityActionCallback$UriResultCallback(final BookSelectActivity$ActivityActionCallback callback) {
        this.callback = callback;
    }
}
