/*
 * Export callback that stores the activity, a query string, a mode and a verbose flag at
 * construction; onExport then receives three ints and two booleans and can combine them with that
 * stored state.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.dialog.OnExportCallback;

public final class ExportCallback implements OnExportCallback {

    final ReciteCustomizedActivity activity;

    final String query;

    final int mode;

    final boolean verbose;

    static {
        NativeUtil.classes3Ini0(1599);
    }

    ExportCallback(final ReciteCustomizedActivity activity, final String query, final int mode, final boolean verbose) {
        this.activity = activity;
        this.query = query;
        this.mode = mode;
        this.verbose = verbose;
    }

    @Override
    public native void onExport(int position, int position2, boolean flag, boolean flag2, int position3);
}
