/*
 * Builds and shows an alert dialog asking whether to download the main database, taking its
 * context and strings from the stored activity. Running it again builds a new dialog each time.
 */
package com.altatro.dict;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

class DownloadPromptRunnable implements Runnable {
    final Activity activity;
    final LocalStorage storage;

    @Override
    public void run() {
        AlertDialog dialog = new AlertDialog.Builder(this.activity).create();
        dialog.setTitle(this.activity.getString(com.altatro.R.string.download_main_db_title));
        dialog.setMessage(this.activity.getString(com.altatro.R.string.download_main_db_message));
        // The confirm runnable gets the same storage and activity, and is handed to
        // DownloadConfirmListener for the positive button.
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, this.activity.getString(com.altatro.R.string.download), new DownloadConfirmListener(new ConfirmDialogRunnable(this.storage, this.activity)));
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, this.activity.getString(com.altatro.R.string.cancel), new DownloadCancelListener(this));
        dialog.show();
    }

    DownloadPromptRunnable(LocalStorage localStorage, Activity activity) {
        this.storage = localStorage;
        this.activity = activity;
    }
}
