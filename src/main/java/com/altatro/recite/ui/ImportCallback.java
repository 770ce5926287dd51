/*
 * Carries a ResultCallback outcome back to ImportBookActivity: the native onResult and onFailure
 * sit beside two private helpers that each close the progress dialog first.
 */
package com.altatro.recite.ui;

import android.widget.Toast;

import androidx.core.app.NativeUtil;

import app.strings.ResultCallback;

import com.altatro.dict.R;

class ImportCallback implements ResultCallback {
    final ImportBookActivity activity;

    static {
        NativeUtil.classes3Ini0(310);
    }

    ImportCallback(ImportBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onResult(Object result);

    private void showFailureToast() {
        this.activity.dismissBaseProgressDialog();
        ImportBookActivity importBookActivity = this.activity;
        Toast.makeText(importBookActivity, importBookActivity.getResources().getString(R.string.cg), Toast.LENGTH_SHORT).show();
    }

    private void applyResult(Object result) {
        this.activity.dismissBaseProgressDialog();
        // The cast lets null through but throws ClassCastException for any non-String result,
        // after the dialog has already been dismissed.
        this.activity.onBookCreated((String) result);
    }

    @Override
    public native void onFailure(int code, Exception e);
}
