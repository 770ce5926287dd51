/*
 * Attaches DialogButtonClickListener to the positive button once the dialog is shown, holding the
 * state that handler reads. callback may be null, which selects the scan-task path.
 */
package com.altatro.dict;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.altatro.io.http.BooleanCallback;

class DialogShowListener implements DialogInterface.OnShowListener {

    final LocalStorage storage;
    final AlertDialog dialog;
    final Activity activity;
    final BooleanCallback callback;

    DialogShowListener(LocalStorage storage,
                       AlertDialog dialog,
                       Activity activity,
                       BooleanCallback resultCallback) {
        this.storage = storage;
        this.dialog = dialog;
        this.activity = activity;
        this.callback = resultCallback;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        // A listener set directly on the button skips the automatic dismiss, so the handler
        // decides when to close.
        this.dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new DialogButtonClickListener(this));
    }
}
