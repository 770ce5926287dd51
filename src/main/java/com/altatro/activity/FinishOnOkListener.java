package com.altatro.activity;

import android.content.DialogInterface;

import app.util.ViewUtils;

class FinishOnOkListener implements DialogInterface.OnClickListener {
    final ShowResultDialogCallback callback;

    FinishOnOkListener( final ShowResultDialogCallback callback){
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ViewUtils.hideSoftInput(callback.activity, callback.activity.inputEditText);
        callback.activity.finish();
    }
}
