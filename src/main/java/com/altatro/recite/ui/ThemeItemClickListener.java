/*
 * Handles taps on adapter rows, holding the theme adapter and export activity given at
 * construction.
 */
package com.altatro.recite.ui;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class ThemeItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final ThemeAdapter adapter;
    final StudyListExportActivity activity;

    static {
        NativeUtil.classes3Ini0(427);
    }

    ThemeItemClickListener(ThemeAdapter adapter, StudyListExportActivity activity) {
        this.adapter = adapter;
        this.activity = activity;
    }

    public static void callOnSwitchResult(StudyListExportActivity activity, boolean success, String message) {
        // Public static entry that only forwards to the private native method, so other code can
        // report a switch result, a success flag and message, for an activity.
        onSwitchResult(activity, success, message);
    }

    private static final native void onSwitchResult(StudyListExportActivity activity, boolean success, String message);

    @Override
    public native void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position);
}
