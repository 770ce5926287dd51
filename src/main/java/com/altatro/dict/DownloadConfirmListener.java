/*
 * Positive-button handler for the download prompt that calls downloadMainDb with the storage and
 * activity held by ConfirmDialogRunnable.
 */
package com.altatro.dict;

import android.content.DialogInterface;

class DownloadConfirmListener implements DialogInterface.OnClickListener {

    final ConfirmDialogRunnable runnable;

    DownloadConfirmListener(ConfirmDialogRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        runnable.storage.downloadMainDb(runnable.activity);
    }
}
