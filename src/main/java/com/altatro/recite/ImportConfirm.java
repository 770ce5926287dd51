/*
 * Confirm-dialog action that, on confirm, imports an extra recite db natively on a new thread and,
 * on success, closes and reopens the owner's db with the same info; cancelling does nothing.
 */
package com.altatro.recite;

import com.altatro.dict.util.JniApi;
import com.altatro.recite.model.ReciteDBInfo;

import app.recite.helper.ResultListener;
import app.util2.ConfirmAction;

class ImportConfirm implements ConfirmAction {
    final NativeRecite owner;
    final ResultListener callback;
    final ReciteDBInfo info;

    ImportConfirm(final NativeRecite owner, final ResultListener callback, final ReciteDBInfo info) {
        this.owner = owner;
        this.callback = callback;
        this.info = info;
    }

    @Override
    public void doCancelAction() {
    }

    @Override
    public void doConfirmAction(int position) {
        // onFinished fires at once, before the import thread starts; both onResult calls come
        // later from that background thread, not the main thread.
        callback.onFinished();
        new Thread(() -> {
            boolean importSuccess = NativeRecite.importLocalExtraDb(JniApi.ptr_DicLib(), NativeRecite.getWordInfoCacheHandle(), (int) info.cfg_db_id);
            if (importSuccess) {
                owner.closeDb();
                owner.openReciteDb(info, false);
                callback.onResult(true, null);
            } else {
                callback.onResult(false, null);
            }
        }).start();
    }
}
