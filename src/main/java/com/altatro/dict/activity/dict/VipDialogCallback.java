/*
 * OnExportVIPCallback bound to one ReciteCustomizedActivity; needShowVipDialog takes no arguments,
 * so any state it needs comes from that stored activity.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.dialog.OnExportVIPCallback;

public final class VipDialogCallback implements OnExportVIPCallback {

    final ReciteCustomizedActivity activity;

    static {
        NativeUtil.classes3Ini0(2040);
    }

    VipDialogCallback(final ReciteCustomizedActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void needShowVipDialog();
}
