/*
 * Adapts a RatingItemListener to BooleanCallback: a caller reports a success flag and a message
 * through onResult, a native method that can use the stored fragment.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

public final class ShareResultListener implements BooleanCallback {
    public final RatingItemListener fragment;

    static {
        NativeUtil.classes3Ini0(1813);
    }

    public ShareResultListener(RatingItemListener fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native void onResult(boolean success, String message);
}
