/*
 * Answers a dialog's request to show the VIP dialog. Its one piece of state is the fragment
 * manager given at construction, which is there for needShowVipDialog to use.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.dialog.OnExportVIPCallback;

public final class StudyListExportActivity$Companion$VipDialogCallback implements OnExportVIPCallback {
    final androidx.fragment.app.OooO0o fragmentManager;

    static {
        NativeUtil.classes3Ini0(1229);
    }

    StudyListExportActivity$Companion$VipDialogCallback(androidx.fragment.app.OooO0o fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public native void needShowVipDialog();
}
