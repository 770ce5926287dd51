package com.altatro.dict.activity;

import android.content.DialogInterface;

/**
 * The cancel button of MainActivity's exit dialog: the app stays.
 */
final class ExitCancelListener implements DialogInterface.OnClickListener {
    private final MainActivity activity;

    ExitCancelListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
