/*
 * Button handler for the success dialog: on click it hides the soft keyboard tied to the query
 * input, then finishes the activity.
 */
package com.altatro.activity;

import android.content.DialogInterface;

import com.altatro.utils.EuUtil;

class FinishOnOkListener implements DialogInterface.OnClickListener {
    final ShowResultDialogCallback callback;

    FinishOnOkListener( final ShowResultDialogCallback callback){
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        EuUtil.hideKeyboard(callback.activity, callback.activity.queryInput);
        callback.activity.finish();
    }
}
