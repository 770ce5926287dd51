/*
 * A button listener for a CommonBottomSheetDialog that keeps both the fragment and the dialog it
 * serves. Its button-click and cancel handlers are both native.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.CommonBottomSheetDialog;

class ContentButtonClickListener implements CommonBottomSheetDialog.OnContentButtonClickListener {
    final CustomizedListFragment fragment;
    final CommonBottomSheetDialog dialog;

    static {
        // Runs once at class initialization, before the constructor can be used.
        NativeUtil.classes2Ini0(1035);
    }

    ContentButtonClickListener(CustomizedListFragment customizedListFragment, CommonBottomSheetDialog commonBottomSheetDialog) {
        fragment = customizedListFragment;
        dialog = commonBottomSheetDialog;
    }

    @Override
    public native void onButtonClick();

    @Override
    public native void onCancel();
}
