/*
 * Click listener for a CommonBottomSheetDialog list that keeps the TranslateMilaTorActivity, a
 * string value and the dialog itself for its two native callbacks, onItemClick and onCancel; Java
 * only stores these three references.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.CommonBottomSheetDialog;

class BottomSheetItemListener implements CommonBottomSheetDialog.OnContentListItemClickListenerV2 {
    final TranslateMilaTorActivity activity;
    final String value;
    final CommonBottomSheetDialog dialog;

    static {
        // Runs once when the class is first initialized, before any instance exists, passing a
        // fixed index to a native initializer.
        NativeUtil.classes2Ini0(320);
    }

    BottomSheetItemListener(final TranslateMilaTorActivity activity, final String value,
            final CommonBottomSheetDialog dialog) {
        this.activity = activity;
        this.value = value;
        this.dialog = dialog;
    }

    @Override
    public native void onCancel();

    @Override
    public native void onItemClick(final Object item);
}
