/*
 * Reacts to a TabSwitchView tab change for one activity. onTabSelected receives only the position.
 * forwardSelected is a public static route into the private handleSelected, which instead takes an
 * activity, a checked flag and a title.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.TabSwitchView;

public final class StudyListExportActivity$TabSelectionHandler implements TabSwitchView.OnTabSelectedListener {
    final StudyListExportActivity activity;

    static {
        NativeUtil.classes3Ini0(398);
    }

    StudyListExportActivity$TabSelectionHandler(StudyListExportActivity activity) {
        this.activity = activity;
    }

    public static void forwardSelected(StudyListExportActivity activity, boolean checked, String title) {
        handleSelected(activity, checked, title);
    }

    private static final native void handleSelected(StudyListExportActivity activity, boolean checked, String title);

    @Override
    public native void onTabSelected(int position);
}
