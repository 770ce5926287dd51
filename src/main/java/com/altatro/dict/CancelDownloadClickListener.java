/*
 * Negative-button handler for the download prompt; its click does no work, so choosing it just
 * lets the dialog close.
 */
package com.altatro.dict;

import android.content.DialogInterface;

class CancelDownloadClickListener implements DialogInterface.OnClickListener {
    final StorageConfirmDialog storageDialog;

    CancelDownloadClickListener(StorageConfirmDialog storageDialog) {
        this.storageDialog = storageDialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
    }
}
