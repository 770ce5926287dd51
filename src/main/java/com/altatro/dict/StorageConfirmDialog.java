/*
 * Builds and shows a two-button prompt asking whether to download the main database, wrapped as a
 * Runnable so it can be run later. Confirming starts the download through the stored LocalStorage;
 * cancelling just closes the prompt.
 */
package com.altatro.dict;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

class StorageConfirmDialog implements Runnable {
    final LocalStorage storage;
    final Activity activity;

    StorageConfirmDialog(LocalStorage storage, Activity activity) {
        this.storage = storage;
        this.activity = activity;
    }

    @Override
    public void run() {
        // create() returns the dialog before any content is set, so title, message and buttons are
        // added to this instance before show().
        AlertDialog builder = new AlertDialog.Builder(activity).create();
        builder.setTitle(activity.getString(com.altatro.R.string.download_main_db_title));
        builder.setMessage(activity.getString(com.altatro.R.string.download_main_db_message));
        // Each listener is given this object so it can reach storage and activity when clicked.
        builder.setButton(AlertDialog.BUTTON_POSITIVE, activity.getString(com.altatro.R.string.download_main_db_confirm),
            new ConfirmDownloadClickListener(this));
        builder.setButton(AlertDialog.BUTTON_NEGATIVE, activity.getString(com.altatro.R.string.download_main_db_cancel),
            new CancelDownloadClickListener(this));
        builder.show();
    }
}
