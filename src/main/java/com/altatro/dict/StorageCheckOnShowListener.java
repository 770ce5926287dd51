/*
 * Once the dialog is shown, takes over the positive button's click handling so the dialog stays
 * open while storage is unavailable. A press checks LocalStorage.storageAvailable. If storage is
 * unavailable, a long toast appears and the dialog remains. Otherwise the dialog closes and either
 * the callback receives true with an empty message or, when there is no callback, a MainDbScanTask
 * starts.
 */
package com.altatro.dict;

import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.util2.ToastUtil;

class StorageCheckOnShowListener extends java.lang.Object implements android.content.DialogInterface.OnShowListener
{
    final com.altatro.dict.LocalStorage storage;
    final androidx.appcompat.app.AlertDialog dialog;
    final android.app.Activity activity;
    final com.altatro.io.http.BooleanCallback callback;

    StorageCheckOnShowListener(com.altatro.dict.LocalStorage storage, androidx.appcompat.app.AlertDialog dialog, android.app.Activity activity, com.altatro.io.http.BooleanCallback callback)
    {
        super();
        this.storage = storage;
        this.dialog = dialog;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onShow(android.content.DialogInterface _dialog)
    {
        // The button exists only after the dialog is shown, which is why this is done in onShow; a
        // click listener set directly on the View replaces AlertDialog's automatic dismiss.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (!LocalStorage.storageAvailable())
                {
                    ToastUtil.showResText(activity, com.altatro.R.string.storage_unavailable, Toast.LENGTH_LONG);
                    return;
                }
                dialog.dismiss();
                if (callback != null)
                {
                    callback.onResult(true, "");
                } else
                {
                    try
                    {
                        storage.new MainDbScanTask(activity).execute();
                    } catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
            }
        });
    }
}
