/*
 * Handles item clicks and cancel for a CommonBottomSheetDialog. It keeps the dialog, an
 * ExportOption and a reference to the outer export sheet listener, whose static helpers take that
 * listener as their first argument. onItemClick gets only a position index, and both handlers are
 * native.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.CommonBottomSheetDialog;

import app.sheet.ExportOption;

class RalsaVelActivity$ExportSheetListener$ExportSheetItemListener
        implements CommonBottomSheetDialog.OnContentListItemClickListener {
    final RalsaVelActivity$ExportSheetListener listener;
    final CommonBottomSheetDialog dialog;
    final ExportOption option;

    static {
        NativeUtil.classes3Ini0(559);
    }

    RalsaVelActivity$ExportSheetListener$ExportSheetItemListener(final RalsaVelActivity$ExportSheetListener listener,
            final CommonBottomSheetDialog dialog, final ExportOption option) {
        this.listener = listener;
        this.dialog = dialog;
        this.option = option;
    }

    @Override
    public native void onCancel();

    @Override
    public native void onItemClick(int position);
}
