/*
 * Handles the OK click of a storage dialog. While storage is unavailable it leaves the dialog open
 * and shows a long toast; otherwise it dismisses the dialog and either reports true to a pending
 * callback or starts a main database scan.
 */
package com.altatro.dict;

import android.view.View;
import android.widget.Toast;

import app.util2.ToastUtil;
import com.altatro.io.http.BooleanCallback;

class StorageOkClickListener implements View.OnClickListener {
    final DialogShowListener listener;

    StorageOkClickListener(DialogShowListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        if (!LocalStorage.storageAvailable()) {
            ToastUtil.showResText(listener.activity, com.altatro.R.string.storage_unavailable, Toast.LENGTH_LONG);
        } else {
            listener.dialog.dismiss();
            final BooleanCallback callback = listener.callback;
            if (callback != null) {
                callback.onResult(true, "");
            } else {
                try {
                    // The task is an inner class, so it is created through the storage instance; a
                    // failure to start is only printed.
                    listener.storage.new MainDbScanTask(listener.activity).execute();
                } catch (final Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
