/*
 * ResultCallback<String> that reports to a DictMngActivity and carries a showAll flag; onResult
 * and onFailure are native. Two static helpers build the user-facing dialogs: a plain message
 * taken from a string resource, and a confirm dialog whose answer goes to a ConfirmCallback.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import com.altatro.dict.R;

import java.util.ArrayList;

import app.strings.ResultCallback;

import com.altatro.utils.EuUtil;
import app.util2.DialogHelper;

class DictMngActivity$ResultCallback implements ResultCallback<String> {
    final DictMngActivity activity;
    final boolean showAll;

    static {
        NativeUtil.classes3Ini0(591);
    }

    DictMngActivity$ResultCallback(final DictMngActivity activity, final boolean showAll) {
        this.activity = activity;
        this.showAll = showAll;
    }

    /**
     * Shows the R.string.wv text as a message through EuUtil on the callback's activity; it
     * changes no state.
     */
    public static void showNoDictsDialog(DictMngActivity$ResultCallback callback) {
        DictMngActivity activity = callback.activity;
        EuUtil.showMessage(activity, activity.getString(R.string.wv));
    }

    /**
     * The items StringBuilder becomes the dialog's message text, and the other resource strings
     * fill the remaining text arguments; selected and relations pass unchanged into
     * ConfirmCallback as its selected and items fields.
     */
    public static void showConfirmDialog(DictMngActivity$ResultCallback callback, StringBuilder items, ArrayList selected, ArrayList relations) {
        DictMngActivity activity = callback.activity;
        DialogHelper.showConfirmDialog(activity, activity.getString(R.string.vv), items.toString(), callback.activity.getString(R.string.ˎـ),
                callback.activity.getString(R.string.ˎٴ), new DictMngActivity$ResultCallback$ConfirmCallback(callback, selected, relations));
    }

    @Override // config.ResultCallback
    public native void onFailure(int what, Exception ex);

    @Override // config.ResultCallback
    public native void onResult(String msg);
}
