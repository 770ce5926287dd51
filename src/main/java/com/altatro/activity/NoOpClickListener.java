/*
 * Button handler for the failure dialog that does nothing on click, so the dialog closes and the
 * activity stays open.
 */
package com.altatro.activity;

import android.content.DialogInterface;

class NoOpClickListener implements DialogInterface.OnClickListener {
    final ShowResultDialogCallback callback;

    NoOpClickListener(final ShowResultDialogCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
