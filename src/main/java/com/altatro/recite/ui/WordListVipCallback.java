package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.dialog.OnExportVIPCallback;

/**
 * Implements OnExportVIPCallback for an ActionSheetCallback held in the field named activity.
 * needShowVipDialog takes no arguments, returns nothing and is native.
 */
public final class WordListVipCallback implements OnExportVIPCallback {
    public final ActionSheetCallback activity;

    static {
        NativeUtil.classes3Ini0(1984);
    }

    public WordListVipCallback(ActionSheetCallback callback) {
        activity = callback;
    }

    @Override
    public final native void needShowVipDialog();
}
