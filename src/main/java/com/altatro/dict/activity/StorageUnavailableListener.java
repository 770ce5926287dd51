package com.altatro.dict.activity;

import android.content.DialogInterface;

/**
 * The OK button of the alert shown when a page is asked for while storage is unavailable: closes the alert only.
 */
final class StorageUnavailableListener implements DialogInterface.OnClickListener {
    private final MainActivity activity;

    StorageUnavailableListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
