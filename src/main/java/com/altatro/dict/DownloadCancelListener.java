/*
 * Cancel-button handler for the download prompt; its click does nothing, so pressing it only lets
 * the alert dialog close.
 */
package com.altatro.dict;

import android.content.DialogInterface;

class DownloadCancelListener implements DialogInterface.OnClickListener {
    final DownloadPromptRunnable owner;

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
    }

    DownloadCancelListener(DownloadPromptRunnable downloadPromptRunnable) {
        this.owner = downloadPromptRunnable;
    }
}
