/*
 * Listener for item picks in a CommonBottomSheetDialog content list, typed to SheetMenu.Item. Its
 * only state is the capture activity, and both onItemClick and onCancel are declared native.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.CommonBottomSheetDialog;

import sheet.SheetMenu;

class CapturePictureActivity$ContentItemClickListener
        implements CommonBottomSheetDialog.OnContentListItemClickListenerV2<SheetMenu.Item> {
    final CapturePictureActivity val$activity;

    static {
        NativeUtil.classes3Ini0(2035);
    }

    CapturePictureActivity$ContentItemClickListener(final CapturePictureActivity activity) {
        val$activity = activity;
    }

    @Override
    public native void onItemClick(SheetMenu.Item item);

    @Override
    public native void onCancel();
}
