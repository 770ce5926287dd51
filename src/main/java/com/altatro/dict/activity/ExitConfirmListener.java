package com.altatro.dict.activity;

import android.content.DialogInterface;

/**
 * The OK button of MainActivity's exit dialog: exits without killing the process.
 */
final class ExitConfirmListener implements DialogInterface.OnClickListener {
    private final MainActivity activity;

    ExitConfirmListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.exitApp(false);
    }
}
