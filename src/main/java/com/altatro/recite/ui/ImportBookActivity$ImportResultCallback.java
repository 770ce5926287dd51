/*
 * An import-result callback bound to one ImportBookActivity: onResult and onFailure are native,
 * and the two static helpers close the activity's progress dialog before reporting the outcome.
 */
package com.altatro.recite.ui;

import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NativeUtil;

import app.strings.ResultCallback;

import com.altatro.dict.R;

class ImportBookActivity$ImportResultCallback implements ResultCallback
{
    final ImportBookActivity activity;

    static {
        NativeUtil.classes3Ini0(764);
    }

    ImportBookActivity$ImportResultCallback(final ImportBookActivity activity) {
        this.activity = activity;
    }

    /**
     * Dismisses the dialog first, then casts the result to String for onBookCreated, so a
     * non-String result throws ClassCastException with the dialog already gone.
     */
    public static void showResult(ImportBookActivity$ImportResultCallback callback, Object result)
    {
        callback.activity.dismissBaseProgressDialog();
        callback.activity.onBookCreated((String) result);
    }

    /**
     * Takes no error details and always shows the same short toast text, using the activity as the
     * Context.
     */
    public static void showError(ImportBookActivity$ImportResultCallback callback)
    {
        callback.activity.dismissBaseProgressDialog();
        AppCompatActivity host = callback.activity;
        Toast.makeText(host, host.getResources().getString(R.string.Kj), Toast.LENGTH_SHORT).show();
    }

    @Override
    public native void onResult(final Object result) ;
    
    @Override
    public native void onFailure(final int errorCode, final Exception error) ;
}
