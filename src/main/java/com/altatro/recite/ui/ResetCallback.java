/*
 * Receives the outcome of a reset request for the home fragment and keeps a BooleanCallback for
 * passing it on. onResetSuccess closes the progress dialog, queues a refresh on the fragment's
 * mainHandler and shows a success toast; onResetFailure shows a failure toast and calls ʿⁱ,
 * leaving the progress dialog as it is.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;
import app.strings.ResultCallback;

import com.altatro.dict.R;
import com.altatro.dict.activity.BaseDictActivity;

import com.altatro.utils.EuUtil;

class ResetCallback implements ResultCallback<byte[]> {
    final BooleanCallback listener;
    final ReciteHomeFragment fragment;

    static {
        NativeUtil.classes3Ini0(128);
    }

    @Override
    public native void onResult(final byte[] result) ;

    @Override
    public native void onFailure(final int code, final Exception error) ;

    ResetCallback(final ReciteHomeFragment fragment, final BooleanCallback listener) {
        this.fragment = fragment;
        this.listener = listener;
    }

    public static void refreshAfterReset(ResetCallback callback) {
        callback.fragment.ˆˋ();
    }

    public static void onResetFailure(ResetCallback callback, BaseDictActivity baseActivity) {
        EuUtil.showToast(baseActivity, R.string.recite_reset_failed);
        callback.fragment.ʿⁱ();
    }

    /**
     * The refresh is posted rather than run inline, so ˆˋ runs later on mainHandler's thread,
     * after this method and its toast return.
     */
    public static void onResetSuccess(ResetCallback callback, BaseDictActivity baseActivity) {
        baseActivity.dismissBaseProgressDialog();
        callback.fragment.mainHandler.post(() -> refreshAfterReset(callback));
        EuUtil.showToast(baseActivity, R.string.recite_reset_success);
    }
}
