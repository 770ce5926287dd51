/*
 * Receives the String result or failure of a LoadCallback through native methods and offers two UI
 * paths. One shows the yr string as a plain message. The other shows a confirm dialog titled xr,
 * whose confirm action is a ConfirmActionCallback holding this instance and two lists.
 */
package com.altatro.dict.activity.pref;

import app.util2.DialogHelper;
import androidx.core.app.NativeUtil;

import com.altatro.dict.R;

import java.util.ArrayList;

import app.callback.LoadCallback;

import com.altatro.utils.EuUtil;

class ExportResultCallback implements LoadCallback<String> {
    final DictMngActivity activity;
    final boolean flag;

    static {
        NativeUtil.classes2Ini0(654);
    }

    ExportResultCallback(DictMngActivity activity, boolean flag) {
        this.activity = activity;
        this.flag = flag;
    }

    /**
     * These static bridges let outside code reach the private methods of a given instance; a null
     * callback throws NullPointerException.
     */
    public static void showMessageFor(ExportResultCallback callback) {
        callback.showMessage();
    }

    public static void showConfirmFor(ExportResultCallback callback, StringBuilder builder, ArrayList list, ArrayList paths) {
        callback.showConfirm(builder, list, paths);
    }

    private void showMessage() {
        DictMngActivity current = activity;
        // The activity serves as both the context for the message and the source that resolves yr.
        EuUtil.showMessage(current, current.getString(R.string.yr));
    }

    /**
     * The body is the builder's text at the moment the dialog is built, so later appends do not
     * appear. The labels come from ˉﾞ and ˊʻ, and list and paths pass to ConfirmActionCallback as
     * given.
     */
    private void showConfirm(StringBuilder builder, ArrayList list, ArrayList paths) {
        DictMngActivity current = activity;
        DialogHelper.showConfirmDialog(current, current.getString(R.string.xr), builder.toString(), activity.getString(R.string.ˉﾞ),
                activity.getString(R.string.ˊʻ), new ConfirmActionCallback(this, list, paths));
    }

    @Override
    public native void onResult(String result);

    @Override
    public native void onFailure(int what, Exception exception);
}
