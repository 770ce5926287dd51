/*
 * Handles a bottom-sheet list of FilterAdapter.FilterItem choices for one CapturePictureActivity:
 * onItemClick receives the chosen item and onCancel handles closing without a choice, both native.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.CommonBottomSheetDialog;
import app.adapter.FilterAdapter;

/**
 * 选项点击监听器
 */
class CapturePictureActivity$SheetItemClickListener implements CommonBottomSheetDialog.OnContentListItemClickListenerV2<FilterAdapter.FilterItem> {

    final CapturePictureActivity activity;

    static {
        NativeUtil.classes3Ini0(2526);
    }

    /**
     * The activity is bound at construction, so each sheet needs its own listener to target a
     * different activity.
     */
    CapturePictureActivity$SheetItemClickListener(CapturePictureActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onCancel();

    @Override
    public native void onItemClick(FilterAdapter.FilterItem data);
}
