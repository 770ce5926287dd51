/*
 * Click listener for the theme list, holding both the adapter it is registered on and the
 * activity. The activity's constructor builds it with that same adapter before storing the adapter
 * in a field. onItemClick receives the clicked position. forwardSelected exposes the private
 * handleSelected, whose activity, checked-flag and title signature matches the one in the tab
 * handler.
 */
package com.altatro.recite.ui;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class StudyListExportActivity$ThemeItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final StudyListExportActivity$themeAdapter$1 adapter;
    final StudyListExportActivity activity;

    static {
        NativeUtil.classes3Ini0(646);
    }

    StudyListExportActivity$ThemeItemClickListener(StudyListExportActivity$themeAdapter$1 adapter, StudyListExportActivity activity) {
        this.adapter = adapter;
        this.activity = activity;
    }

    public static void forwardSelected(StudyListExportActivity activity, boolean checked, String title) {
        handleSelected(activity, checked, title);
    }

    private static final native void handleSelected(StudyListExportActivity activity, boolean checked, String title);

    @Override
    public native void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position);
}
