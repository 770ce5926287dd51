/*
 * Handles the reply to DictApi.submitBook, since uploadBook creates one per upload. Both static
 * helpers dismiss the base progress dialog first, so the dialog closes on either outcome.
 * handleResult then casts the content to String and passes it to onBookCreated, while
 * handleFailure shows a short toast.
 */
package com.altatro.recite.ui;

import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NativeUtil;

import com.altatro.dict.R;

import app.strings.ResultCallback;

class ImportBookActivity$TextResultCallback implements ResultCallback {
    static {
        NativeUtil.classes3Ini0(814);
    }

    final ImportBookActivity activity;

    ImportBookActivity$TextResultCallback(final ImportBookActivity activity) {
        this.activity = activity;
    }

    public static void handleResult(ImportBookActivity$TextResultCallback callback, Object content) {
        callback.activity.dismissBaseProgressDialog();
        // The cast assumes the success payload is a String; any other type throws
        // ClassCastException here, after the dialog is already gone.
        callback.activity.onBookCreated((String) content);
    }

    public static void handleFailure(ImportBookActivity$TextResultCallback callback) {
        callback.activity.dismissBaseProgressDialog();
        // The activity is used only as the Context that the toast and resource lookup need.
        AppCompatActivity context = callback.activity;
        Toast.makeText(context, context.getResources().getString(R.string.yj), Toast.LENGTH_SHORT).show();
    }

    @Override
    public native void onResult(Object content);

    @Override
    public native void onFailure(int errorCode, Exception e);
}
