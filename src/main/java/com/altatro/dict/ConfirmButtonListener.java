/*
 * Handles a dialog button click: if storage is usable it closes the owner's dialog, then reports
 * success to the owner's callback, or starts a scan task when no callback is set.
 */
package com.altatro.dict;

import android.view.View;

import app.util2.ToastUtil;

class ConfirmButtonListener implements View.OnClickListener {
    final DialogShowListener owner;

    @Override
    public void onClick(View view) {
        // Returns before dismissing, so the dialog stays open.
        if (!LocalStorage.storageAvailable()) {
            ToastUtil.showResText(this.owner.activity, com.altatro.R.string.storage_unavailable, 1);
            return;
        }
        this.owner.dialog.dismiss();
        if ((this.owner.callback != null ? 1 : 0) == 0) {
            try {
                this.owner.storage.new MainDbScanTask(this.owner.activity).execute(new Void[0]);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            this.owner.callback.onResult(true, "");
        }
    }

    ConfirmButtonListener(DialogShowListener dialogShowListener) {
        this.owner = dialogShowListener;
    }
}
