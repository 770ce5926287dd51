package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.dict.R;
import com.altatro.recite.NativeRecite;
import com.altatro.recite.model.ReciteDBInfo;

import app.strings.ResultCallback;
import app.util2.DialogHelper;

class DbSwitchCallback implements ResultCallback<ReciteDBInfo> {
    static {
        NativeUtil.classes3Ini0(153);
    }

    DbSwitchCallback(final ReciteMainFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * A book is bound directly only if it is not a customized review book and NativeRecite.dbExist
     * finds it. The fragment's currentDb must be set before bindCurrentDb runs, and the boolean
     * returned by isDbReady is discarded. A customized book takes the dialog path even when it
     * exists.
     */
    public static void onDbSelected(DbSwitchCallback callback, ReciteDBInfo info) {
        if (!info.isCustomizeRevDb() && NativeRecite.dbExist(info)) {
            callback.fragment.currentDb = info;
            callback.fragment.bindCurrentDb();
            callback.fragment.isDbReady();
            return;
        }
        // The selected book is not available locally, ask the user what to do
        DialogHelper.showConfirmDialog(callback.fragment.getActivity(), callback.fragment.getString(R.string.recite_db_missing_title),
                String.format(callback.fragment.getString(R.string.recite_db_missing_message), info.cfg_dbName),
                callback.fragment.getString(R.string.recite_db_missing_confirm),
                callback.fragment.getString(R.string.recite_db_missing_cancel), new DbDeleteConfirmListener(callback, info));
    }

    @Override
    public native void onResult(ReciteDBInfo info);

    @Override
    public native void onFailure(int errorCode, Exception exception);

    final ReciteMainFragment fragment;
}
