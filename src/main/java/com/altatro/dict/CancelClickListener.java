/*
 * Negative-button handler for the main-database download prompt; its click body is empty, so the
 * dialog's own default dismissal is all that happens.
 */
package com.altatro.dict;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {

    final ConfirmDialogRunnable runnable;

    CancelClickListener(ConfirmDialogRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
