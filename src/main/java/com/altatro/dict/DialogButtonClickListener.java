/*
 * Custom click handler for a dialog's positive button, installed by DialogShowListener, from which
 * it reads the dialog, callback, storage and activity.
 */
package com.altatro.dict;

import android.view.View;
import android.widget.Toast;

import com.altatro.R;

import app.util2.ToastUtil;

class DialogButtonClickListener implements View.OnClickListener {

    final DialogShowListener showListener;

    DialogButtonClickListener(DialogShowListener showListener) {
        this.showListener = showListener;
    }

    @Override
    public void onClick(View v) {
        // Without storage the dialog stays open and only a toast appears, so the user can retry.
        if (LocalStorage.storageAvailable()) {
            showListener.dialog.dismiss();
            // A callback, if given, gets success with an empty message; otherwise a scan task
            // starts, and its exceptions are printed and swallowed.
            if (showListener.callback != null) {
                showListener.callback.onResult(true, "");
            } else {
                try {
                    showListener.storage.new MainDbScanTask(showListener.activity).execute();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            ToastUtil.showResText(showListener.activity, R.string.storage_unavailable, Toast.LENGTH_LONG);
        }
    }
}
