/*
 * Receives a loaded ReciteDBInfo and decides between using it directly and asking the user first.
 * onDbLoaded puts an existing, non-customised database straight onto the fragment, and every other
 * case shows a confirm dialog whose answer goes to a DbConfirmCallback holding this callback and
 * the info.
 */
package com.altatro.recite.ui;

import app.util2.DialogHelper;
import androidx.core.app.NativeUtil;

import app.strings.ResultCallback;
import app.util6.AppUiUtils;

import com.altatro.dict.R;
import com.altatro.recite.NativeRecite;
import com.altatro.recite.model.ReciteDBInfo;

class DbLoadCallback implements ResultCallback<ReciteDBInfo> {
    final ReciteHomeFragment fragment;

    static {
        NativeUtil.classes3Ini0(626);
    }

    @Override
    public native void onResult(final ReciteDBInfo info) ;

    @Override
    public native void onFailure(final int code, final Exception error) ;

    public static void onDbLoaded(DbLoadCallback callback, ReciteDBInfo info) {
        // A customised review database always goes to the dialog, even when it exists; only a
        // non-customised one that dbExist reports present skips it.
        if (!info.isCustomizeRevDb() && NativeRecite.dbExist(info)) {
            // currentDbInfo is set before ʿٴ and ʿˉ run, and the boolean from ʿˉ is ignored.
            callback.fragment.currentDbInfo = info;
            callback.fragment.ʿٴ();
            callback.fragment.ʿˉ();
            return;
        }
        // The database name is formatted into the missing-database message.
        DialogHelper.showConfirmDialog(callback.fragment.getActivity(), callback.fragment.getString(R.string.recite_db_missing_title), String.format(callback.fragment.getString(R.string.recite_db_missing_message), info.cfg_dbName), callback.fragment.getString(R.string.recite_db_missing_ok), callback.fragment.getString(R.string.dialog_cancel), new DbConfirmCallback(callback, info));
    }

    DbLoadCallback(final ReciteHomeFragment fragment) {
        this.fragment = fragment;
    }
}
