package com.altatro.dict.activity;

import android.content.DialogInterface;

/**
 * The button of MainActivity's no-storage dialog: without storage the app can't go on, so the screen closes.
 */
final class StorageDialogListener implements DialogInterface.OnClickListener {
    private final MainActivity activity;

    StorageDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.onExitRequested();
    }
}
