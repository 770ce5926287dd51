/*
 * Builds and shows a two-button AlertDialog asking whether to download the main database. The
 * positive button gets a DownloadConfirmListener and the negative one a CancelClickListener, each
 * holding this object so they can read storage and activity back out.
 */
package com.altatro.dict;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.altatro.R;

class ConfirmDialogRunnable implements Runnable {

    final LocalStorage storage;
    final Activity activity;

    ConfirmDialogRunnable(LocalStorage storage, Activity activity) {
        this.storage = storage;
        this.activity = activity;
    }

    @Override
    public void run() {
        // create() is used rather than show() so that title, message and buttons are set before
        // the dialog appears.
        AlertDialog dialog = new AlertDialog.Builder(activity).create();
        dialog.setTitle(activity.getString(R.string.download_main_db_title));
        dialog.setMessage(activity.getString(R.string.download_main_db_message));
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, activity.getString(R.string.download_main_db_confirm), new DownloadConfirmListener(this));
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, activity.getString(R.string.download_main_db_cancel), new CancelClickListener(this));
        dialog.show();
    }
}
