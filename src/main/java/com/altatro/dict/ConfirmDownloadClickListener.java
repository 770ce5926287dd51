/*
 * Positive-button handler for the download prompt; a click starts the main database download.
 */
package com.altatro.dict;

import android.content.DialogInterface;

class ConfirmDownloadClickListener implements DialogInterface.OnClickListener {
    final StorageConfirmDialog storageDialog;

    ConfirmDownloadClickListener(StorageConfirmDialog storageDialog) {
        this.storageDialog = storageDialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // Storage and activity come from the dialog that created this listener.
        storageDialog.storage.downloadMainDb(storageDialog.activity);
    }
}
