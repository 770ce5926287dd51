/*
 * Handles an upload outcome for an ImportBookActivity, with native onResult and onFailure beside
 * private handlers. Both handlers dismiss the progress dialog first, then either pass the result
 * to onBookCreated or show a short toast.
 */
package com.altatro.recite.ui;

import android.widget.Toast;

import androidx.core.app.NativeUtil;

import app.callback.LoadCallback;

import com.altatro.dict.R;

class UploadCallback implements LoadCallback {
    final ImportBookActivity activity;

    static {
        NativeUtil.classes3Ini0(310);
    }

    UploadCallback(ImportBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onResult(Object result);

    private void handleResult(Object result) {
        activity.dismissBaseProgressDialog();
        // The result must be a String or null, and any other type throws ClassCastException here
        // after the dialog is already dismissed.
        activity.onBookCreated((String) result);
    }

    @Override
    public native void onFailure(int code, Exception exception);

    private void handleFailure() {
        activity.dismissBaseProgressDialog();
        Toast.makeText(activity, activity.getResources().getString(R.string.rg), Toast.LENGTH_SHORT).show();
    }

    public static void dispatchResult(UploadCallback callback, Object result) {
        callback.handleResult(result);
    }

    public static void dispatchFailure(UploadCallback callback) {
        callback.handleFailure();
    }

}
