/*
 * Export callback for the customized recite screen; it captures a filter, a category and a shuffle
 * flag at construction, and onExport is native.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.dialog.OnExportCallback;

public final class ReciteCustomizedActivity$ExportCallback implements OnExportCallback {
    final ReciteCustomizedActivity activity;
    final String filter;
    final int category;
    final boolean shuffle;

    static {
        NativeUtil.classes2Ini0(601);
    }

    ReciteCustomizedActivity$ExportCallback(ReciteCustomizedActivity activity, String filter, int category, boolean shuffle) {
        this.activity = activity;
        this.filter = filter;
        this.category = category;
        this.shuffle = shuffle;
    }

    /**
     * onExport gets its own shuffle argument, which is separate from the shuffle field fixed when
     * the callback was built.
     */
    @Override
    public native void onExport(int exportType, int count, boolean reverse, boolean shuffle);
}
